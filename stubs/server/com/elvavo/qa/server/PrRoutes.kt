// Stands in for the app's own backend, PRApi App_users/ (_api/UserApp/Productreview/App_users/):
// the product catalogue, reviews (create, media, final submit, delete), their lists, details,
// comments and likes, word clouds and top reviewers.
package com.elvavo.qa.server

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

private const val PR = "_api/UserApp/Productreview/App_users/"
private const val PR_UPLOADS = "media/uploads/Productreview/"

fun day(t: Long): LocalDate = LocalDate.ofInstant(Instant.ofEpochSecond(t), ZoneId.systemDefault())
fun clock(t: Long): String = LocalDateTime.ofInstant(Instant.ofEpochSecond(t), ZoneId.systemDefault()).toLocalTime().withNano(0).toString().let { if (it.length == 5) "$it:00" else it }

val SENTIMENTS = mapOf(1 to "Positive", 2 to "Neutral", 3 to "Negative")
private val GOOD = setOf("good", "great", "tasty", "delicious", "crispy", "crunchy", "fresh", "love", "loved", "excellent",
    "nice", "awesome", "best", "perfect", "yummy", "soft", "like", "liked", "amazing", "fantastic", "wonderful", "recommend", "worth", "happy")
private val BAD = setOf("bad", "stale", "soggy", "bland", "poor", "worst", "awful", "terrible", "broken", "damaged", "bitter",
    "expensive", "oily", "salty", "disappointed", "disappointing", "hate", "leaking", "torn", "burnt", "dull", "smelly", "waste")
private val STOP = setOf("the", "and", "for", "with", "this", "that", "was", "are", "but", "not", "very", "too", "have", "has",
    "had", "its", "they", "them", "you", "our", "from", "just", "also", "really", "all", "can", "will", "would", "more", "than",
    "then", "one", "out", "about", "there", "been", "were", "what", "when", "which", "who", "how", "some", "only", "much", "such",
    "into", "over", "your", "it's", "is", "it", "of", "to", "in", "on", "my", "we", "be", "so", "as", "at", "an", "a")

fun words(text: String) = Regex("[a-z']+").findAll(text.lowercase()).map { it.value.trim('\'') }.toList()

/** 1 positive, 2 neutral, 3 negative: the text's good words less its bad ones, else the rating. */
fun sentiment(text: String, rating: Int): Int {
    val score = words(text).sumOf { (if (it in GOOD) 1 else 0) - (if (it in BAD) 1 else 0) }
    return when {
        score > 0 -> 1
        score < 0 -> 3
        rating >= 4 -> 1
        rating == 3 -> 2
        else -> 3
    }
}
/** The review's texts: its overall feedback and those the old flow posts as add_pr_feedback_data rows. */
fun Review.texts() = listOf(feedback) + feedbacks.map { it["feedback_data"] ?: "" }
fun Review.sentimentId() = sentiment(texts().joinToString(" "), ratingInt)

/** The most used words of the texts, most used first. */
fun wordCounts(texts: List<String>): List<Pair<String, Int>> = texts.flatMap { words(it) }
    .filter { it.length > 2 && it !in STOP }.groupingBy { it }.eachCount().toList()
    .sortedWith(compareByDescending<Pair<String, Int>> { it.second }.thenBy { it.first }).take(30)

/** offset/limit paging; no limit = the rest. */
fun <T> Req.page(list: List<T>): List<T> {
    val offset = int("offset").coerceIn(0, list.size)
    val limit = int("limit", list.size).let { if (it <= 0) list.size else it }
    return list.drop(offset).take(limit)
}

fun ElvavoServer.avg(reviews: List<Review>): Double =
    if (reviews.isEmpty()) 0.0 else Math.round(reviews.map { it.ratingInt }.average() * 10) / 10.0

fun ElvavoServer.submitted() = store.reviews.filter { it.submitted && !it.deleted }.sortedByDescending { it.submittedAt * 100000 + it.id }

fun ElvavoServer.productDetails(v: PrVariant, rating: Double) = linkedMapOf<String, Any>("product_id" to v.productId.toString(),
    "product_varient_id" to v.id.toString(), "product_category_id" to store.category(v).id.toString(),
    "product_category_name" to store.category(v).name, "product_name" to v.productName, "product_varient_name" to v.variantName,
    "full_name" to v.fullName, "product_img_100" to v.image, "product_img_300" to v.image, "overall_rating" to rating)

/** The legacy screens' product: one variant with its brand and SKUs. */
private fun ElvavoServer.legacyProduct(v: PrVariant) = mapOf("id" to v.id.toString(), "name" to v.fullName,
    "brand_id" to v.brandId.toString(), "brand_name" to store.brand(v.brandId).name, "product_image" to v.image,
    "sku_data" to v.skus.map { mapOf("id" to it.first.toString(), "sku" to it.second) })

private fun media(r: Review) = r.media.map { mapOf("id" to it.id.toString(), "media_name" to it.name, "media_type" to it.type) }

/** The keys every review view shares. */
fun ElvavoServer.reviewBase(r: Review): LinkedHashMap<String, Any> {
    val v = store.variant(r.variantId)!!
    return linkedMapOf("id" to r.id.toString(), "pr_unique_no" to "PR-%06d".format(r.id), "batch_no" to r.batchNo,
        "brand_id" to v.brandId.toString(), "brand_name" to store.brand(v.brandId).name, "created_by" to r.userId.toString(),
        "created_name" to (store.user(r.userId)?.name ?: ""), "created_date" to day(r.created).toString(), "mfd" to r.mfd,
        "overall_rating" to r.rating, "product_id" to r.productId, "product_image" to v.image, "product_name" to v.fullName,
        "submitted_date" to if (r.submitted) day(r.submittedAt).toString() else "", "submitted_status" to if (r.submitted) "1" else "0",
        "timestamp" to (if (r.submitted) r.submittedAt else r.updatedAt).toString())
}

/** A row of the legacy review lists (pc_pr_list_view, wc_pr_list_view). */
private fun ElvavoServer.likedRow(r: Review, u: User) = reviewBase(r).apply {
    put("comment_count", store.comments.count { it.reviewId == r.id }); put("like_count", r.likes.size)
    put("like_flag", if (u.id in r.likes) "1" else "0"); put("overall_sentiments", r.sentimentId().toString()); put("sku", r.skuName)
}

private fun ElvavoServer.paramRows(r: Review) = r.params.map { (ref, id, rating) ->
    val s = sentiment("", rating.toIntOrNull() ?: 0)
    mapOf("id" to ref, "master_feedback_type_id" to id, "master_feedback_type_name" to (store.parameters[id.toIntOrNull()] ?: ""),
        "rating" to rating, "feedback_data" to "", "sentiment" to SENTIMENTS.getValue(s), "sentiment_id" to s.toString())
}

private fun ElvavoServer.prDetails(r: Review, localId: String) = linkedMapOf<String, Any>("id" to r.id.toString(),
    "pr_unique_no" to "PR-%06d".format(r.id), "brand_varient_name" to store.variant(r.variantId)!!.variantName,
    "brand_varient_id" to r.variantId, "brand_name" to reviewBase(r)["brand_name"]!!, "brand_id" to r.productId, "mfd" to r.mfd,
    "sku_id" to r.skuId, "sku_name" to r.skuName, "channel_id" to r.channelId, "channel_name" to r.channelName,
    "batch_no" to r.batchNo, "overall_rating" to r.rating, "feedback_data" to r.feedback, "created_by" to r.userId.toString(),
    "created_name" to (store.user(r.userId)?.name ?: ""), "created_date" to day(r.created).toString(), "submitted_date" to "",
    "submitted_status" to "0", "timestamp" to r.updatedAt.toString(), "local_id" to localId, "media_data" to media(r),
    "parameter_data" to r.params.map { (ref, id, rating) ->
        mapOf("ref_id" to ref, "parameter_id" to id, "rating" to rating, "parameter_name" to (store.parameters[id.toIntOrNull()] ?: ""), "deleted" to "0")
    }, "outlet_name" to r.outletName)

fun ElvavoServer.prRoutes() {
    routes[PR + "master_brand_category"] = { req ->
        authed(req) { ok(req, "", "category" to store.prCategories.map { mapOf("id" to it.id.toString(), "name" to it.name, "category_img_200" to it.image) }) }
    }
    routes[PR + "master_brands"] = { req ->
        authed(req) {
            val cat = req.s("category_id"); val search = req.s("brand_search")
            val found = store.prBrands.filter { b ->
                (cat == "" || cat == "0" || b.categoryId.toString() == cat) &&
                    (b.name.contains(search, true) || store.variants.any { it.brandId == b.id && it.fullName.contains(search, true) })
            }
            val shown = req.page(found)
            ok(req, "", "current_count" to shown.size, "TotalCount" to found.size, "brand" to shown.map { b ->
                val vs = store.variants.filter { it.brandId == b.id }
                mapOf("category_id" to b.categoryId.toString(), "id" to b.id.toString(), "product_id" to vs.first().productId.toString(),
                    "product_varient_id" to vs.first().id.toString(), "name" to b.name, "brand_code" to b.code,
                    "brand_img_100" to b.image, "brand_img_300" to b.image, "variant_count" to vs.size.toString(),
                    "show_variant" to if (vs.size > 1) 1 else 0)
            }, "brands" to shown.map { mapOf("id" to it.id.toString(), "name" to it.name, "brand_img_300" to it.image, "deleted" to "0") })
        }
    }
    routes[PR + "master_products"] = { req ->
        authed(req) {
            val cat = req.s("category_id"); val brand = req.s("brand_id"); val search = req.s("product_searh", "product_search")
            val found = store.variants.filter {
                (brand == "" || brand == "0" || it.brandId.toString() == brand) && (cat == "" || cat == "0" || store.category(it).id.toString() == cat) &&
                    it.fullName.contains(search, true)
            }
            val shown = req.page(found)
            ok(req, "", "product_details" to mapOf("current_count" to shown.size.toString(), "TotalCount" to found.size.toString(),
                "product_list" to shown.map { v -> productDetails(v, avg(submitted().filter { it.variantId == v.id.toString() })) }),
                "products" to shown.map { legacyProduct(it) })
        }
    }
    routes[PR + "master_product_details"] = { req ->
        authed(req) {
            val v = store.variant(req.s("product_varient_id"))
            if (v == null) fail(req, "Product not found")
            else ok(req, "", "product_details" to mapOf(
                "product_data" to productDetails(v, 0.0).apply { remove("overall_rating") },
                "product_sku" to v.skus.map { mapOf("sku_id" to it.first.toString(), "sku_name" to it.second) },
                "product_parameter" to store.category(v).parameters.map { mapOf("parameter_id" to it.toString(), "parameter_name" to store.parameters[it]) },
                "channel" to store.outlets.map { mapOf("id" to it.id.toString(), "name" to it.name) }))
        }
    }
    routes[PR + "product_details"] = { req ->
        authed(req) {
            val v = store.variants.firstOrNull { it.barcode == req.s("barcode") }
            if (v == null) ok(req, "Product details not available") else ok(req, "", "product" to legacyProduct(v))
        }
    }
    routes[PR + "product_list"] = { req ->
        authed(req) {
            val found = store.variants.filter { it.fullName.contains(req.s("search"), true) }
            val shown = req.page(found)
            ok(req, "", "timestamp" to now(), "pr_detail" to mapOf("TotalCount" to found.size, "current_count" to shown.size,
                "pr_data" to shown.map { v ->
                    mapOf("brand_id" to v.brandId.toString(), "brand_name" to store.brand(v.brandId).name, "id" to v.id.toString(),
                        "overall_rating" to avg(submitted().filter { it.variantId == v.id.toString() }).toString(),
                        "product_image" to v.image, "product_name" to v.fullName, "sku" to v.skus.first().second)
                }))
        }
    }
    routes[PR + "new_launches"] = { req ->
        authed(req) {
            ok(req, "", "timestamp" to now().toString(), "banner_detail" to mapOf(
                "main_banner" to store.mainBanners.mapIndexed { i, b -> mapOf("id" to "${i + 1}", "banner_image" to b, "banner_link" to "", "banner_type" to "1") },
                "carousal_banner" to store.carousalBanners.mapIndexed { i, b -> mapOf("id" to "${i + 1}", "banner_image" to b, "banner_link" to "", "banner_type" to "2") }))
        }
    }
    routes[PR + "home"] = { req ->
        authed(req) { u ->
            val since = req.s("last_timestamp").toLongOrNull() ?: 0
            ok(req, "", "timestamp" to now(), "pr_edit" to mapOf("pr_data" to store.reviews.filter {
                it.userId == u.id && !it.submitted && !it.deleted && it.updatedAt >= since
            }.map { r ->
                reviewBase(r).apply {
                    put("product_varient_id", r.variantId); put("sku_id", r.skuId); put("sku_name", r.skuName)
                    put("overall_feedback", r.feedback); put("channel_id", r.channelId); put("channel_name", r.channelName)
                    put("outlet_name", r.outletName); put("media_data", media(r))
                    put("feedback_data", paramRows(r).map { it - "feedback_data" - "sentiment" - "sentiment_id" })
                }
            }))
        }
    }
    routes[PR + "add_product_review_data"] = { req ->
        // the legacy screen posts an empty pr_data: refuse it without logging the user out
        if (req.json.obj("pr_data") == null) fail(req, "Review data is missing", "local_id" to "") else authed(req) { u -> addReview(req, u) }
    }
    routes[PR + "add_pr_media_data"] = { req ->
        authed(req) { u ->
            val r = store.reviews.firstOrNull { it.id.toString() == req.s("pr_data_id") && it.userId == u.id && !it.deleted }
            val file = req.files["video_name"]
            if (r == null || file == null) fail(req, "Review or file not found", "local_id" to req.s("local_id"))
            else {
                val id = store.id()
                val m = Media(id, r.id, req.s("upload_type").ifEmpty { "1" }, store.save(PR_UPLOADS, id, file))
                r.media.add(m); r.updatedAt = now()
                ok(req, "Media uploaded", "local_id" to req.s("local_id"), "media_details" to mapOf("local_id" to req.s("local_id"),
                    "media_id" to id.toString(), "media_name" to m.name, "media_type" to m.type))
            }
        }
    }
    routes[PR + "final_submit"] = { req ->
        authed(req) { u ->
            val d = req.json.obj("pr_data")
            val r = store.reviews.firstOrNull { it.id.toString() == d.str("pr_id") && it.userId == u.id && !it.deleted }
            if (r == null) fail(req, "Review not found", "local_id" to d.str("local_id"), "pr_id" to d.str("pr_id"))
            else {
                val kept = d.list("media_data").map { it.asString }.toSet()
                r.media.removeIf { it.id.toString() !in kept }
                r.submitted = true; r.submittedAt = now(); r.updatedAt = now()
                ok(req, "Review has been submitted", "local_id" to d.str("local_id"), "pr_id" to r.id.toString(),
                    "details" to reviewBase(r).apply {
                        put("brand_image", store.brand(store.variant(r.variantId)!!.brandId).image); put("media_data", media(r))
                        put("feedback_data", paramRows(r).map { it - "sentiment_id" })
                    })
            }
        }
    }
    routes[PR + "pr_delete"] = { req ->
        authed(req) { u ->
            val id = req.s("mi_data_id")
            val r = store.reviews.firstOrNull { it.id.toString() == id && it.userId == u.id && !it.deleted }
            val echo = arrayOf("local_id" to req.s("local_id"), "mi_data_id" to id)
            when {
                id == "0" || id == "" -> ok(req, "Review deleted", *echo)
                r == null -> fail(req, "Review not found", *echo)
                r.submitted -> fail(req, "A submitted review cannot be deleted", *echo)
                else -> { r.deleted = true; r.updatedAt = now(); ok(req, "Review deleted", *echo) }
            }
        }
    }
    routes[PR + "add_pr_feedback_data"] = { req ->
        authed(req) { u ->
            val r = store.reviews.firstOrNull { it.id.toString() == req.s("pr_id") && it.userId == u.id && !it.deleted }
            if (r == null) fail(req, "Review not found", "local_id" to req.s("local_id"))
            else {
                val rating = req.s("rating").toDoubleOrNull() ?: 0.0
                val s = sentiment(req.s("feedback_data"), rating.toInt())
                val old = r.feedbacks.indexOfFirst { it["id"] == req.s("pr_feedback_id") }
                val f = mapOf("id" to if (old >= 0) req.s("pr_feedback_id") else store.id().toString(), "pr_id" to r.id.toString(),
                    "feedback_data" to req.s("feedback_data"), "master_feedback_type_id" to req.s("master_feedback_type_id"),
                    "master_feedback_type_name" to req.s("master_feedback_type_name"), "rating" to rating.toString(),
                    "sentiment" to SENTIMENTS.getValue(s), "sentiment_id" to s.toString())
                if (old >= 0) r.feedbacks[old] = f else r.feedbacks.add(f)
                ok(req, "Feedback saved", "local_id" to req.s("local_id"), "feedback_details" to listOf(f))
            }
        }
    }
    routes[PR + "list_view"] = { req ->
        authed(req) {
            val by = req.json.list("submitted_by").map { it.asString }
            val found = submitted().filter { by.isEmpty() || it.userId.toString() in by }
            val shown = req.page(found)
            ok(req, "", "timestamp" to now(), "pr_detail" to mapOf("TotalCount" to found.size, "current_count" to shown.size,
                "pr_data" to shown.map { r ->
                    val s = r.sentimentId()
                    reviewBase(r).apply {
                        put("full_name", get("product_name")!!); put("sentiment_id", s.toString())
                        put("comments_count", store.comments.count { it.reviewId == r.id }.toString()); put("color_id", (4 - s).toString())
                    }
                }))
        }
    }
    routes[PR + "pr_detail_view"] = { req ->
        authed(req) { u ->
            val r = store.reviews.firstOrNull { it.id.toString() == req.s("pr_data_id") && !it.deleted && (it.submitted || it.userId == u.id) }
            if (r == null) fail(req, "Review not found", "timestamp" to now())
            else ok(req, "", "timestamp" to now(), "pr_detail" to reviewBase(r).apply {
                put("full_name", get("product_name")!!); put("sku", r.skuName); put("like_count", r.likes.size.toString())
                put("like_flag", if (u.id in r.likes) "1" else "0"); put("media_data", media(r)); put("feedback_data", paramRows(r) + r.feedbacks)
                put("created_image_200", store.user(r.userId)?.pic ?: ""); put("overall_feedback", r.feedback)
                put("channel_id", r.channelId); put("channel_name", r.channelName); put("outlet_name", r.outletName)
            })
        }
    }
    routes[PR + "pr_comment_list"] = { req ->
        authed(req) {
            val all = store.comments.filter { it.reviewId.toString() == req.s("pr_id") }.sortedByDescending { it.time * 100000 + it.id }
            val shown = req.page(all)
            ok(req, "", "timestamp" to now(), "pr_detail" to mapOf("TotalCount" to all.size, "current_count" to shown.size,
                "comment_list" to shown.map { c ->
                    mapOf("id" to c.id.toString(), "comment_date" to day(c.time).toString(), "comment_time" to clock(c.time),
                        "creator_name" to (store.user(c.userId)?.name ?: ""), "creator_image_200" to (store.user(c.userId)?.pic ?: ""),
                        "timestamp" to c.time.toString(), "user_comment" to c.text)
                }))
        }
    }
    routes[PR + "add_pr_comment"] = { req ->
        authed(req) { u ->
            val r = store.reviews.firstOrNull { it.id.toString() == req.s("pr_id") && it.submitted && !it.deleted }
            when {
                r == null -> fail(req, "Review not found")
                req.s("user_comment").isBlank() -> fail(req, "Please write a comment")
                else -> { store.comments.add(Comment(store.id(), r.id, u.id, req.s("user_comment"))); ok(req, "Comment added") }
            }
        }
    }
    routes[PR + "pr_like_unlike"] = { req ->
        authed(req) { u ->
            val r = store.reviews.firstOrNull { it.id.toString() == req.s("pr_id") && it.submitted && !it.deleted }
            if (r == null) fail(req, "Review not found", "total_like_count" to "0")
            else {
                if (req.s("user_like") == "1") r.likes.add(u.id) else r.likes.remove(u.id)
                ok(req, if (req.s("user_like") == "1") "Liked" else "Unliked", "total_like_count" to r.likes.size.toString())
            }
        }
    }
    routes[PR + "pc_pr_list_view"] = { req ->
        authed(req) { u ->
            val found = submitted().filter { it.variantId == req.s("product_id") }
            val shown = req.page(found)
            ok(req, "", "timestamp" to now(), "pr_detail" to mapOf("TotalCount" to found.size, "current_count" to shown.size,
                "pr_data" to shown.map { likedRow(it, u) }))
        }
    }
    routes[PR + "wc_pr_list_view"] = { req ->
        authed(req) { u ->
            val found = submitted()
            val shown = req.page(found)
            ok(req, "", "timestamp" to now(), "pr_detail" to mapOf("TotalCount" to found.size, "current_count" to shown.size,
                "pr_data" to shown.map { likedRow(it, u) }))
        }
    }
    routes[PR + "word_cloud"] = { req ->
        authed(req) {
            ok(req, "", "timestamp" to now(), "word_cloud_data" to wordCounts(submitted().flatMap { it.texts() }).mapIndexed { i, (w, n) ->
                mapOf("id" to "${i + 1}", "total_count" to n.toString(), "word_phrase" to w)
            })
        }
    }
    routes[PR + "product_word_cloud"] = { req ->
        authed(req) {
            ok(req, "", "timestamp" to now(), "product_word_cloud_data" to
                wordCounts(submitted().filter { it.variantId == req.s("product_id") }.flatMap { it.texts() })
                    .map { (w, n) -> mapOf("total_count" to n.toString(), "word_phrase" to w) })
        }
    }
    routes[PR + "user_dashboard"] = { req ->
        authed(req) { u ->
            if (u.prPermission != "1") ok(req, "You do not have access to product reviews", "pr_permission" to u.prPermission,
                "timestamp" to now(), "dashboard" to mapOf("top_reviewer_list" to listOf<Any>()))
            else {
                val counts = submitted().groupingBy { it.userId }.eachCount().toList().sortedWith(compareByDescending<Pair<Int, Int>> { it.second }.thenBy { it.first })
                val ranks = counts.map { it.second }.distinct()
                ok(req, "", "pr_permission" to "1", "timestamp" to now(), "dashboard" to mapOf("top_reviewer_list" to counts.map { (id, n) ->
                    val who = store.user(id)!!
                    mapOf("rank" to ranks.indexOf(n) + 1, "user_id" to id.toString(), "user_name" to who.name, "user_pic_50" to who.pic,
                        "user_pic_200" to who.pic, "pr_count" to n.toString())
                }))
            }
        }
    }
}

private fun ElvavoServer.addReview(req: Req, u: User): Any {
    val d = req.json.obj("pr_data")!!
    val echo = "local_id" to d.str("local_id")
    val v = store.variant(d.str("brand_varient_id")) ?: return fail(req, "Product not found", echo)
    val id = d.str("pr_data_id")
    val r = if (id == "" || id == "0") Review(store.id(), u.id).also { store.reviews.add(it) }
        else store.reviews.firstOrNull { it.id.toString() == id && it.userId == u.id && !it.deleted && !it.submitted }
            ?: return fail(req, "Review not found", echo)
    r.productId = v.productId.toString(); r.variantId = v.id.toString()
    r.skuId = d.str("sku_id"); r.skuName = v.skus.firstOrNull { it.first.toString() == r.skuId }?.second ?: d.str("sku_name")
    r.channelId = d.str("channel_id"); r.channelName = store.outlets.firstOrNull { it.id.toString() == r.channelId }?.name ?: d.str("channel_name")
    r.outletName = d.str("outlet_name"); r.mfd = d.str("mfd"); r.batchNo = d.str("batch_no")
    r.rating = d.str("overall_rating"); r.feedback = d.str("feedback_data"); r.localId = d.str("local_id")
    // the app's builder may name these variant_id / variant_parameter / variant_value
    r.params = ArrayList(d.list("brand_varient_parameter").filter { it.isJsonObject }.map { it.asJsonObject }.map {
        val param = it.str("parameter_id", "variant_parameter")
        Triple(it.str("ref_id", "variant_id").ifEmpty { param }, param, it.str("rating", "variant_value"))
    })
    r.updatedAt = now()
    return ok(req, "Review saved", echo, "pr_details" to prDetails(r, d.str("local_id")))
}
