// Stands in for the app's own backend, PRApi Dashboard/ (and the legacy App_users/dashboard):
// figures computed from the submitted reviews in a date range, and the reviews' spreadsheet.
package com.elvavo.qa.server

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

private const val DASH = "_api/UserApp/Productreview/Dashboard/"
private val GENDERS = mapOf("1" to "Male", "2" to "Female", "3" to "Transgender")

/** Submitted reviews whose submit day lies in [from_date, to_date] (either may be missing). */
private fun ElvavoServer.inRange(req: Req): List<Review> {
    val from = runCatching { LocalDate.parse(req.s("from_date")) }.getOrNull()
    val to = runCatching { LocalDate.parse(req.s("to_date")) }.getOrNull()
    return submitted().filter { r -> day(r.submittedAt).let { (from == null || !it.isBefore(from)) && (to == null || !it.isAfter(to)) } }
}

private fun ElvavoServer.dashboardAllowed(req: Req, u: User, body: () -> Any): Any =
    if (u.prDashboardPermission == "1") body()
    else fail(req, "You do not have access to the dashboard", "pr_dashboard_permission" to u.prDashboardPermission, "category" to listOf<Any>())

fun ElvavoServer.dashboardRoutes() {
    routes[DASH + "master_brand_category"] = { req ->
        authed(req) { u ->
            dashboardAllowed(req, u) {
                val reviewed = inRange(req).map { store.category(store.variant(it.variantId)!!).id }.toSet()
                ok(req, "", "pr_dashboard_permission" to "1", "category" to store.prCategories.filter { it.id in reviewed }
                    .map { mapOf("id" to it.id.toString(), "name" to it.name, "category_img_200" to it.image) })
            }
        }
    }
    routes[DASH + "master_products"] = { req ->
        authed(req) { u ->
            dashboardAllowed(req, u) {
                val byVariant = inRange(req).groupBy { it.variantId }
                val cat = req.s("category_id")
                val found = store.variants.filter {
                    it.id.toString() in byVariant && (cat == "" || cat == "0" || store.category(it).id.toString() == cat) &&
                        it.fullName.contains(req.s("product_searh", "product_search"), true)
                }
                val shown = req.page(found)
                ok(req, "", "product_details" to mapOf("current_count" to shown.size.toString(), "TotalCount" to found.size.toString(),
                    "product_list" to shown.map { productDetails(it, avg(byVariant.getValue(it.id.toString()))) }))
            }
        }
    }
    routes[DASH + "review_details"] = { req ->
        authed(req) { u ->
            dashboardAllowed(req, u) {
                val v = store.variant(req.s("brand_varient_id", "product_varient_id"))
                if (v == null) fail(req, "Product not found") else ok(req, "", "review_details" to reviewDetails(v, inRange(req).filter { it.variantId == v.id.toString() }))
            }
        }
    }
    routes[DASH + "review_download"] = { req ->
        authed(req) { u ->
            dashboardAllowed(req, u) {
                val v = store.variant(req.s("brand_varient_id", "product_varient_id"))
                if (v == null) fail(req, "Product not found")
                else {
                    val path = "media/exports/Product_Review_Data_${v.id}_${now()}.csv"
                    store.files[path] = Raw(spreadsheet(inRange(req).filter { it.variantId == v.id.toString() }), "text/csv")
                    ok(req, "", "excelPath" to path)
                }
            }
        }
    }
    routes["_api/UserApp/Productreview/App_users/dashboard"] = { req -> authed(req) { legacyDashboard(req) } }
}

private fun ElvavoServer.reviewDetails(v: PrVariant, reviews: List<Review>): Map<String, Any> {
    val total = reviews.size
    fun pct(n: Int) = if (total == 0) 0.0 else Math.round(n * 1000.0 / total) / 10.0
    val sentiments = reviews.groupingBy { it.sentimentId() }.eachCount()
    val users = reviews.map { store.user(it.userId)!! }
    return linkedMapOf(
        "product_details" to productDetails(v, avg(reviews)),
        "product_ratings" to (5 downTo 1).map { n -> mapOf("name" to "$n Star", "rating" to "$n", "total_count" to reviews.count { it.ratingInt == n }.toString()) },
        "product_parameter" to store.category(v).parameters.mapNotNull { p ->
            val ratings = reviews.flatMap { r -> r.params.filter { it.second == p.toString() }.mapNotNull { it.third.toIntOrNull() } }
            if (ratings.isEmpty()) null
            else mapOf("parameter_id" to p.toString(), "parameter_name" to store.parameters[p], "parameter_rating" to Math.round(ratings.average()).toInt())
        },
        "word_cloud" to wordCounts(reviews.flatMap { it.texts() }).mapIndexed { i, (w, n) ->
            mapOf("word_cloud_data_id" to "${i + 1}", "word_phrase" to w, "total_count" to n.toString())
        },
        "product_sentiments" to SENTIMENTS.map { (id, name) -> mapOf("sentiment" to name, "sentiment_id" to "$id", "total_count" to (sentiments[id] ?: 0).toString()) },
        "product_genderwise" to users.groupingBy { it.gender.takeIf { g -> g in GENDERS } ?: "0" }.eachCount().toSortedMap().map { (g, n) ->
            mapOf("gender" to (GENDERS[g] ?: "Not specified"), "gender_id" to g, "total_count" to n.toString(), "all_users" to total, "percentage" to pct(n))
        },
        "product_citywise" to users.filter { it.cityId != "" }.groupingBy { it.cityId to it.cityName }.eachCount().toList()
            .sortedByDescending { it.second }.take(5).map { (c, n) -> mapOf("city_id" to c.first, "city_name" to c.second, "total_count" to n.toString()) },
        "product_sourcewise" to reviews.groupBy { it.channelId to it.channelName }.map { (c, rs) ->
            val s = rs.groupingBy { it.sentimentId() }.eachCount()
            mapOf("id" to c.first, "name" to c.second, "positive" to (s[1] ?: 0), "neutral" to (s[2] ?: 0), "negative" to (s[3] ?: 0), "total" to rs.size)
        },
        "net_sentiments" to reviews.groupBy { day(it.submittedAt) }.toSortedMap().map { (d, rs) ->
            mapOf("date" to d.toString(), "net_sentiment" to rs.count { it.sentimentId() == 1 } - rs.count { it.sentimentId() == 3 })
        },
        "avg_rating" to reviews.groupBy { day(it.submittedAt).withDayOfMonth(1) }.toSortedMap(reverseOrder()).map { (m, rs) ->
            mapOf("month" to m.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "year" to m.year.toString(),
                "year_month" to m.toString().substring(0, 7), "avg_rating" to avg(rs), "total_review" to rs.size.toString())
        })
}

/** The reviews as CSV, one row each, with their parameter ratings. */
private fun ElvavoServer.spreadsheet(reviews: List<Review>): ByteArray {
    fun cell(s: Any) = "\"" + s.toString().replace("\"", "\"\"") + "\""
    val params = reviews.flatMap { r -> r.params.map { it.second } }.distinct()
    val head = listOf("Review no", "Submitted", "Reviewer", "City", "Product", "SKU", "Outlet", "Outlet name", "MFD", "Batch no",
        "Overall rating", "Sentiment", "Feedback") + params.map { store.parameters[it.toIntOrNull()] ?: it }
    val rows = reviews.map { r ->
        val who = store.user(r.userId)!!
        listOf("PR-%06d".format(r.id), day(r.submittedAt), who.name, who.cityName, store.variant(r.variantId)!!.fullName, r.skuName,
            r.channelName, r.outletName, r.mfd, r.batchNo, r.rating, SENTIMENTS.getValue(r.sentimentId()), r.feedback) +
            params.map { p -> r.params.firstOrNull { it.second == p }?.third ?: "" }
    }
    return (listOf(head) + rows).joinToString("\r\n", postfix = "\r\n") { it.joinToString(",") { c -> cell(c) } }.toByteArray()
}

/** The legacy dashboard: rating histogram, sentiments, trending and most liked/disliked products. */
private fun ElvavoServer.legacyDashboard(req: Req): Any {
    val reviews = submitted()
    fun product(id: String) = store.variant(id)!!.let { mapOf("brand_name" to store.brand(it.brandId).name, "product_id" to id,
        "product_image" to it.image, "product_name" to it.fullName) }
    fun top(rs: List<Review>) = rs.groupingBy { it.variantId }.eachCount().toList().sortedByDescending { it.second }.take(3)
        .map { (id, n) -> product(id) + ("total_value" to n.toString()) }
    val recent = reviews.filter { it.submittedAt >= now() - 30 * 86400 }
    val sentiments = reviews.groupingBy { it.sentimentId() }.eachCount()
    return ok(req, "", "timestamp" to now(), "dashboard" to mapOf("feedback" to listOf<Any>(),
        "no_of_feedback" to (1..5).map { n -> mapOf("overall_rating" to "$n", "total_count" to reviews.count { it.ratingInt == n }.toString()) },
        "sentiment" to SENTIMENTS.map { (id, name) -> mapOf("sentiment_id" to "$id", "sentiment_name" to name, "total_count" to (sentiments[id] ?: 0).toString()) },
        "trending_list" to recent.groupBy { it.variantId }.toList().sortedByDescending { it.second.size }.take(3)
            .map { (id, rs) -> product(id) + ("overall_rating" to avg(rs).toString()) },
        "product_rating" to mapOf("postive" to top(reviews.filter { it.ratingInt >= 4 }), "negative" to top(reviews.filter { it.ratingInt in 1..2 }))))
}
