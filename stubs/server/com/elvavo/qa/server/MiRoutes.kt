// Stands in for the app's own backend, ElvavoAPI (_api/UserApp/App_users/): logins, market
// intelligence (MI) sync and entries, profile, cities, feedback; the HR UserCountry lookup; the
// generated_pdf/ and media/ files.
package com.elvavo.qa.server

private const val MI = "_api/UserApp/App_users/"
private const val UPLOADS = "media/uploads/"

private val COUNTRIES = mapOf("1" to "INDIA", "2" to "BANGLADESH")

/** The user_details of the login replies, with the keys of LoginResponse's user_details. */
fun ElvavoServer.userDetails(u: User) = linkedMapOf<String, Any>(
    "user_id" to u.id.toString(), "name" to u.name, "email" to u.email, "country_id" to u.countryId,
    "profile_updated" to u.profileUpdated, "gender" to u.gender, "city_id" to u.cityId, "city_name" to u.cityName,
    "dob" to u.dob, "age" to u.age, "profile_pic_200" to u.pic, "user_reference" to u.reference,
    "designation_id" to u.designation.toString(), "approval_permission" to u.approval.toString(),
    "cf_admin" to u.cfAdmin, "user_type" to u.designation.toString(), "deleted" to "0",
    "total_product_review" to store.reviews.count { it.userId == u.id && it.submitted && !it.deleted },
    "login_token" to u.token)

/** An MI entry as home and final_submit show it (HomeEntry / FDetails keys). */
private fun ElvavoServer.miEntry(e: Entry): LinkedHashMap<String, Any> {
    val m = linkedMapOf<String, Any>()
    for (k in MI_FIELDS) m[k] = e.s(k)
    m["id"] = e.id.toString()
    m["designation_id"] = e.fields["designation_id"] as Int
    m["media_data"] = e.media.map { mapOf("id" to it.id.toString(), "media_type" to it.type, "media_name" to it.name, "deleted" to "0") }
    return m
}

/** The keys of an MI entry (HomeEntry, MiDetails, FDetails). */
val MI_FIELDS = listOf("ref_id", "main_id", "submitted_status", "updated_time", "category_name", "category_id",
    "user_name", "latitude", "longitude", "pdf_link", "remark", "outlet_name", "mi_unique_no", "company", "sku",
    "channel_name", "channel_id", "date_of_launch", "type_of_pack", "whats_new", "created_timestamp", "product_name",
    "created_by", "location")
private val MI_POSTED = listOf("category_name", "category_id", "date_of_launch", "type_of_pack", "latitude", "longitude",
    "whats_new", "remark", "outlet_name", "product_name", "location", "company", "sku", "channel_id")

fun ElvavoServer.miRoutes() {
    routes[MI + "login"] = { req ->
        val u = store.users.firstOrNull { it.username.equals(req.s("username"), true) || it.email.equals(req.s("username"), true) }
        if (u == null || u.passwordMd5 != req.s("password")) fail(req, "Invalid username or password")
        else { u.newToken(); ok(req, "Login successful", "user_details" to userDetails(u)) }
    }
    routes[MI + "Ad_login"] = { req ->
        val email = req.s("username")
        if (email.isBlank()) fail(req, "Username is missing")
        else {
            val u = store.users.firstOrNull { it.email.equals(email, true) }
                ?: User(store.id(), email.substringBefore('@'), email, req.s("name"), "").also { store.users.add(it) }
            COUNTRIES.entries.firstOrNull { it.value.equals(req.s("country_name"), true) }?.let { u.countryId = it.key }
            if (req.s("name").isNotBlank()) u.name = req.s("name")
            u.newToken()
            ok(req, "Login successful", "user_details" to userDetails(u))
        }
    }
    routes["HRMS/Api/UserCountry"] = { req ->
        val email = req.query["email"] ?: ""
        val u = store.users.firstOrNull { it.email.equals(email, true) }
        when {
            email.isBlank() -> mapOf("Message" to "Email is missing")
            u == null -> mapOf("Message" to "success")
            else -> mapOf("Country" to COUNTRIES.getValue(u.countryId), "Message" to "success")
        }
    }
    routes[MI + "update_fcm_token"] = { req ->
        // never "0" for a stale login: the app would keep the user logged in
        authed(req) { u ->
            u.fcmToken = req.s("fcm_token")
            if (u.fcmToken.isEmpty()) u.token = ""
            ok(req, if (u.fcmToken.isEmpty()) "Logged out" else "Token updated")
        }
    }
    routes[MI + "home"] = { req -> authed(req) { u -> miHome(req, u) } }
    routes[MI + "add_mi_data"] = { req -> authed(req) { u -> addMi(req, u) } }
    routes[MI + "add_mi_media_data"] = { req ->
        authed(req) { u ->
            val e = store.miEntries.firstOrNull { it.id.toString() == req.s("mi_data_id") && it.deletedAt == 0L }
            val file = req.files["video_name"]
            if (e == null || file == null) fail(req, "Entry or file not found")
            else {
                val id = store.id()
                val m = Media(id, e.id, req.s("upload_type").ifEmpty { "1" }, store.save(UPLOADS, id, file))
                e.media.add(m)
                ok(req, "Media uploaded", "media_details" to mapOf("local_id" to req.s("local_id"), "media_id" to id.toString(), "media_name" to m.name))
            }
        }
    }
    routes[MI + "final_submit"] = { req ->
        authed(req) { u ->
            val d = req.json.obj("mi_data") ?: req.json.obj("mi_final_data")
            val e = store.miEntries.firstOrNull { it.id.toString() == d.str("mi_data_id") && it.deletedAt == 0L }
            if (e == null) fail(req, "Entry not found")
            else {
                val kept = d.list("media_data").map { it.asString }.toSet()
                e.media.removeIf { it.id.toString() !in kept }
                e.fields["submitted_status"] = "1"
                e.fields["pdf_link"] = "MI_${e.id}.pdf"
                e.fields["updated_time"] = stamp()
                e.updatedAt = now()
                store.files["generated_pdf/MI_${e.id}.pdf"] = Raw(miPdf(e), "application/pdf")
                ok(req, "Entry has been submitted", "mi_data_id" to e.id.toString(), "local_id" to d.str("local_id"), "details" to miEntry(e))
            }
        }
    }
    routes[MI + "mi_delete"] = { req ->
        authed(req) { u ->
            val id = req.s("mi_data_id")
            val e = store.miEntries.firstOrNull { it.id.toString() == id && it.deletedAt == 0L }
            val echo = arrayOf("local_id" to req.s("local_id"), "mi_data_id" to id)
            when {
                id == "0" || id == "" -> ok(req, "Entry deleted", *echo)
                e == null || e.s("created_by") != u.id.toString() -> fail(req, "Entry not found", *echo)
                e.s("submitted_status") == "1" -> fail(req, "A submitted entry cannot be deleted", *echo)
                else -> { e.deletedAt = now(); ok(req, "Entry deleted", *echo) }
            }
        }
    }
    routes[MI + "update_profile"] = { req ->
        authed(req) { u ->
            if (req.s("name").isNotBlank()) u.name = req.s("name")
            if (req.s("gender").isNotEmpty()) u.gender = req.s("gender")
            if (req.s("dob").isNotEmpty()) u.dob = req.s("dob")
            store.cities.firstOrNull { it.id.toString() == req.s("city_id") }?.let { u.cityId = it.id.toString(); u.cityName = it.name }
            req.files["profile_img"]?.let { u.pic = store.save("media/profile/", u.id, it) }
            ok(req, "Profile updated successfully", "timestamp" to now().toString(), "user_details" to mapOf(
                "user_id" to u.id.toString(), "name" to u.name, "gender" to u.gender, "city_id" to u.cityId,
                "city_name" to u.cityName, "dob" to u.dob, "age" to u.age, "profile_pic_200" to u.pic,
                "profile_updated" to u.profileUpdated))
        }
    }
    routes[MI + "city_list"] = { req ->
        authed(req) { u ->
            ok(req, "", "city_details" to store.cities.filter { it.name.contains(req.s("city_name"), true) }.map {
                mapOf("city_id" to it.id.toString(), "city_name" to it.name, "state_id" to it.stateId.toString(),
                    "state_name" to it.state, "city_display_name" to "${it.name}, ${it.state}")
            })
        }
    }
    routes[MI + "send_feedback"] = { req ->
        authed(req) { u ->
            val rating = req.s("feedback_rating").toDoubleOrNull() ?: 0.0
            if (rating <= 0 || req.s("feedback_data").isBlank()) fail(req, "Please rate the app and write your feedback")
            else {
                store.appFeedback.add(mapOf("user_id" to u.id.toString(), "text" to req.s("feedback_data"),
                    "rating" to rating.toString(), "created_at" to stamp()))
                ok(req, "Thanks for your feedback")
            }
        }
    }
    prefixes["generated_pdf/"] = { req -> store.files[req.path] ?: Raw(null, "") }
    prefixes["media/"] = { req -> store.files[req.path] ?: seededImage(req.path) }
}

/** The seeded pictures: one solid colour per kind (categories, brands/products, banners). */
private fun ElvavoServer.seededImage(path: String): Raw {
    val name = path.substringAfterLast('/')
    val colour = when {
        path.startsWith("media/category_brands/cat_") -> 0x2E7D32
        path.startsWith("media/brands/brand_") -> 0x1565C0
        path.startsWith("media/brands/prod_") -> 0xEF6C00
        path.startsWith("media/banners/banner_") -> 0x6A1B9A
        path.startsWith("media/banners/carousal_") -> 0xC62828
        else -> return Raw(null, "")
    }
    val known = store.prCategories.any { it.image == name } || store.prBrands.any { it.image == name } ||
        store.variants.any { it.image == name } || name in store.mainBanners || name in store.carousalBanners
    return if (known) Raw(png(colour), "image/png") else Raw(null, "")
}

fun stamp(t: Long = now()): String = java.time.LocalDateTime.ofEpochSecond(t, 0, java.time.ZoneOffset.UTC).toString().replace('T', ' ')

private fun ElvavoServer.miHome(req: Req, u: User): Any {
    val lastTs = req.s("last_timestamp").toLongOrNull() ?: 0
    val entryTs = req.s("last_entry_timestamp").toLongOrNull() ?: 0
    val lastIds = req.json.list("last_ids").map { it.asString }.toSet()
    val visible = store.miEntries.filter {
        it.deletedAt == 0L && (it.s("created_by") == u.id.toString() || (u.designation == 2 && it.s("submitted_status") == "1"))
    }
    fun created(e: Entry) = e.s("created_timestamp").toLong()
    val matching = visible.filter {
        if (req.s("sort_type") == "2") created(it) <= entryTs && it.id.toString() !in lastIds
        else (created(it) >= entryTs && it.id.toString() !in lastIds) || (lastTs > 0 && it.updatedAt > lastTs)
    }.sortedWith(compareByDescending<Entry> { created(it) }.thenByDescending { it.id })
    fun <T : Named> changed(list: List<T>) = list.filter { lastTs == 0L || it.updatedAt >= lastTs }
        .map { mapOf("id" to it.id.toString(), "name" to it.name, "deleted" to it.deleted) }
    return ok(req, "", "timestamp" to now().toString(),
        "category_details" to changed(store.categories), "channel_detail" to changed(store.channels),
        "mi_detail" to matching.take(PAGE).map { miEntry(it) }, "mi_call" to if (matching.size > PAGE) 1 else 0,
        "mi_delete" to store.miEntries.filter { it.deletedAt != 0L && it.deletedAt >= lastTs }.map { it.id })
}

private const val PAGE = 20
private val MI_SUBMIT_NEEDS = listOf("product_name", "location", "outlet_name", "date_of_launch", "remark")
private val MI_SUBMIT_NEEDS_MODERATOR = listOf("category_name", "sku", "type_of_pack", "whats_new", "company")

private fun ElvavoServer.addMi(req: Req, u: User): Any {
    val d = req.json.obj("mi_data") ?: return fail(req, "mi_data is missing")
    val channel = store.channels.firstOrNull { it.id.toString() == d.str("channel_id") }
    // a saved draft ("2") is kept as it comes; a submit needs what the app's own Submit asks for
    if (d.str("mi_data_mode") != "2") {
        if (channel == null) return fail(req, "Please select a channel")
        (MI_SUBMIT_NEEDS + if (u.designation == 2) MI_SUBMIT_NEEDS_MODERATOR else listOf()).firstOrNull { d.str(it).isBlank() }
            ?.let { return fail(req, "Please enter the ${it.replace('_', ' ')}") }
    }
    val old = store.miEntries.firstOrNull { it.id.toString() == d.str("mi_data_id") && it.deletedAt == 0L }
    val e = old ?: Entry(store.id(), HashMap()).also { e ->
        store.miEntries.add(e)
        val ref = d.str("mi_ref_id").ifEmpty { "0" }
        e.fields.putAll(mapOf("ref_id" to ref, "created_by" to u.id.toString(), "user_name" to u.name,
            "designation_id" to u.designation, "created_timestamp" to now().toString(), "pdf_link" to "",
            "mi_unique_no" to "MI-%06d".format(e.id)))
        e.fields["main_id"] = d.str("main_id").takeIf { it != "" && it != "0" } ?: e.id.toString()
        // a revision takes copies of the media the server already holds for the original
        store.miEntries.firstOrNull { it.id.toString() == ref }?.media?.forEach { m ->
            e.media.add(Media(store.id(), e.id, m.type, m.name, m.id.toString()))
        }
    }
    for (k in MI_POSTED) e.fields[k] = d.str(k)
    e.fields["channel_name"] = channel?.name ?: ""
    store.categories.firstOrNull { it.id.toString() == d.str("category_id") }?.let { e.fields["category_name"] = it.name }
    e.fields["submitted_status"] = "0"
    e.fields["updated_time"] = stamp()
    e.updatedAt = now()
    val details = linkedMapOf<String, Any>()
    for (k in MI_FIELDS) details[k] = e.s(k)
    details["id"] = e.id.toString()
    details["local_id"] = d.str("local_id")
    details["media_data"] = e.media.map {
        mapOf("media_type" to it.type, "mi_media_ref_id" to if (it.refId == "0") it.id.toString() else it.refId,
            "mi_media_id" to it.id.toString(), "media_name" to it.name)
    }
    return ok(req, if (d.str("mi_data_mode") == "2") "Entry saved" else "Entry added", "mi_details" to listOf(details))
}

private fun miPdf(e: Entry): ByteArray = pdf("Market Intelligence ${e.s("mi_unique_no")}", listOf(
    "Product: ${e.s("product_name")}", "Company: ${e.s("company")}", "Category: ${e.s("category_name")}",
    "SKU: ${e.s("sku")}", "Type of pack: ${e.s("type_of_pack")}", "Date of launch: ${e.s("date_of_launch")}",
    "What's new: ${e.s("whats_new")}", "Channel: ${e.s("channel_name")}", "Outlet: ${e.s("outlet_name")}",
    "Location: ${e.s("location")}", "Remark: ${e.s("remark")}", "Reported by: ${e.s("user_name")}",
    "Submitted: ${e.s("updated_time")}", "Media files: ${e.media.size}"))
