// Stands in for the app's own backend, CFApi (_api/UserApp/Counterfeit/App_users/): counterfeit
// login, sync (masters, own reports, QA status changes), report, media upload and final submit.
package com.elvavo.qa.server

import java.time.LocalDate

private const val CF = "_api/UserApp/Counterfeit/App_users/"
private const val CF_UPLOADS = "media/uploads/Counterfeit/"
private val CQA_NAMES = listOf("Submitted", "Approved", "Rejected", "Need more information")

private val CF_POSTED = listOf("city", "pack_mrp", "mobile_no", "remark", "outlet_name", "pack_unit_id", "pincode",
    "batch_no", "reason_for_cf", "reason_for_cf_id", "address1", "address2", "brand_name", "mfd", "brand_id", "pack_size",
    "pack_unit", "location", "distributor_code", "distributor_name", "retailer_code", "retailer_name", "ff_id", "ff_type", "channel")
private val CF_SHOWN = listOf("ref_id", "submitted_date", "submitted_status", "updated_time", "city", "pack_mrp", "user_name",
    "latitude", "mobile_no", "remark", "outlet_name", "pack_unit_id", "cqa_status", "rejected_reason", "cqa_status_name",
    "longitude", "pincode", "cqa_status_by", "batch_no", "reason_for_cf", "reason_for_cf_id", "address1", "designation_id",
    "main_id", "brand_name", "mfd", "created_timestamp", "created_by", "cf_unique_no", "brand_id", "pack_size", "pack_unit", "location")

/** A counterfeit report as home and add_mi_data show it (MiDetail / MiDetailsItem keys). */
private fun cfEntry(e: Entry): LinkedHashMap<String, Any> {
    val m = linkedMapOf<String, Any>("id" to e.id.toString())
    for (k in CF_SHOWN) m[k] = e.fields[k] ?: ""
    return m
}

private fun cfStatus(e: Entry) = mapOf("id" to e.id.toString(), "cqa_status" to e.fields["cqa_status"].toString(),
    "cqa_status_name" to e.s("cqa_status_name"), "cqa_status_by" to e.s("cqa_status_by"),
    "rejected_reason" to e.s("rejected_reason"), "cf_unique_no" to e.s("cf_unique_no"))

private fun named(list: List<Named>) = list.map { mapOf("id" to it.id.toString(), "name" to it.name, "deleted" to it.deleted) }

/** The QA team's verdict on a report (0 submitted, 1 approved, 2 rejected, 3 need more information): no app screen sets it. */
fun ElvavoServer.setCfStatus(id: Int, status: Int, by: String, reason: String = "") {
    val e = store.cfEntries.first { it.id == id }
    e.fields.putAll(mapOf("cqa_status" to status, "cqa_status_name" to CQA_NAMES[status], "cqa_status_by" to by, "rejected_reason" to reason))
    e.updatedAt = now()
}

fun ElvavoServer.cfRoutes() {
    routes[CF + "Cf_login"] = { req ->
        // the password comes as handed over by the other app, not hashed
        val u = store.users.firstOrNull { it.username.equals(req.s("username"), true) }
        if (u == null || u.passwordMd5 != md5(req.s("password"))) fail(req, "Invalid username or password")
        else { u.newToken(); ok(req, "Login successful", "user_details" to userDetails(u)) }
    }
    routes[CF + "home"] = { req ->
        authed(req) { u ->
            val lastTs = req.s("last_timestamp").toDoubleOrNull()?.toLong() ?: 0
            val own = store.cfEntries.filter { it.s("created_by") == u.id.toString() && it.s("submitted_status") == "1" }
            ok(req, "", "timestamp" to now(), "brand_detail" to named(store.cfBrands), "unit_detail" to named(store.cfUnits),
                "rejection_details" to named(store.cfReasons),
                "mi_detail" to own.filter { it.s("created_timestamp").toLong() >= lastTs }.map { e ->
                    cfEntry(e).apply { put("media_data", e.media.map { mapOf("id" to it.id.toString(), "media_type" to it.type.toInt(), "media_name" to it.name, "deleted" to "0") }) }
                },
                "mi_detail_status" to own.filter { it.updatedAt >= lastTs }.map { cfStatus(it) })
        }
    }
    routes[CF + "add_mi_data"] = { req ->
        authed(req) { u ->
            val d = req.json.obj("mi_data")
            if (d == null) fail(req, "mi_data is missing")
            else {
                val e = Entry(store.id(), HashMap())
                for (k in CF_POSTED) e.fields[k] = d.str(k)
                e.fields["latitude"] = d.str("latitude").toDoubleOrNull() ?: 0.0
                e.fields["longitude"] = d.str("longitude").toDoubleOrNull() ?: 0.0
                store.cfBrands.firstOrNull { it.id.toString() == d.str("brand_id") }?.let { e.fields["brand_name"] = it.name }
                e.fields.putAll(mapOf("ref_id" to "0", "main_id" to "0", "submitted_date" to "", "submitted_status" to "0",
                    "updated_time" to stamp(), "user_name" to u.name, "designation_id" to u.designation.toString(),
                    "created_timestamp" to now(), "created_by" to u.id.toString(), "cf_unique_no" to "CF-%06d".format(e.id),
                    "cqa_status" to 0, "cqa_status_name" to CQA_NAMES[0], "cqa_status_by" to "", "rejected_reason" to ""))
                store.cfEntries.add(e)
                ok(req, "Report added", "local_id" to d.str("local_id"),
                    "mi_details" to listOf(cfEntry(e).apply { put("local_id", d.str("local_id")); put("pdf_link", "") }))
            }
        }
    }
    routes[CF + "add_mi_media_data"] = { req ->
        authed(req) { u ->
            val e = store.cfEntries.firstOrNull { it.id.toString() == req.s("mi_data_id") }
            val file = req.files["video_name"]
            if (e == null || file == null) fail(req, "Report or file not found")
            else {
                val id = store.id()
                val m = Media(id, e.id, req.s("upload_type").ifEmpty { "1" }, store.save(CF_UPLOADS, id, file))
                e.media.add(m)
                ok(req, "Media uploaded", "media_details" to mapOf("local_id" to req.s("local_id"), "media_id" to id.toString(), "media_name" to m.name))
            }
        }
    }
    routes[CF + "final_submit"] = { req ->
        authed(req) { u ->
            val d = req.json.obj("mi_data") ?: req.json.obj("mi_final_data")
            val e = store.cfEntries.firstOrNull { it.id.toString() == d.str("mi_data_id") }
            if (e == null) fail(req, "Report not found")
            else {
                val kept = d.list("media_data").map { it.asString }.toSet()
                e.media.removeIf { it.id.toString() !in kept }
                e.fields["submitted_status"] = "1"
                e.fields["submitted_date"] = LocalDate.now().toString()
                e.updatedAt = now()
                ok(req, "Report has been submitted", "mi_data_id" to e.id.toString(), "local_id" to d.str("local_id"),
                    "details" to MI_FIELDS.associateWith { e.fields[it]?.toString() ?: "" } + mapOf("id" to e.id.toString(),
                        "media_data" to e.media.map { mapOf("id" to it.id.toString(), "media_type" to it.type, "media_name" to it.name) }))
            }
        }
    }
}
