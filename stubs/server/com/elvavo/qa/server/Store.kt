// Stands in for the app's own backend: its in-memory data (users, masters, catalogue, what the app
// posts, uploaded files) with a small seeded set, and the PNG/PDF files it makes.
package com.elvavo.qa.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.time.LocalDate
import java.time.Period
import java.util.UUID
import javax.imageio.ImageIO

fun now(): Long = System.currentTimeMillis() / 1000

/** MD5 as 32 hex digits, leading zeros kept. */
fun md5(text: String): String = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

class User(val id: Int, var username: String, var email: String, var name: String, var passwordMd5: String,
           var designation: Int = 1, var approval: Int = 0, var countryId: String = "1",
           var prPermission: String = "1", var prDashboardPermission: String = "1", var cfAdmin: String = "0",
           var gender: String = "", var dob: String = "", var cityId: String = "", var cityName: String = "") {
    var token = ""
    var fcmToken = ""
    var pic = ""
    val reference get() = "EMP%04d".format(id)
    val profileUpdated get() = gender.toIntOrNull() in 1..3 && age != "" && cityId != ""
    val age: String get() = try { Period.between(LocalDate.parse(dob), LocalDate.now()).years.toString() } catch (e: Exception) { "" }
    fun newToken(): String = UUID.randomUUID().toString().replace("-", "").also { token = it }
}

class City(val id: Int, val name: String, val stateId: Int, val state: String)

/** A master-list row: MI channels and categories, CF brands, units and reasons, PR outlets. */
class Named(val id: Int, val name: String, var deleted: Int = 0, var updatedAt: Long = now())

/** An MI or CF entry: every field the app posted, plus the server's own; media by id. */
class Entry(val id: Int, val fields: MutableMap<String, Any>) {
    val media = ArrayList<Media>()
    var deletedAt = 0L
    var updatedAt = now()
    fun s(key: String) = fields[key]?.toString() ?: ""
}

class Media(val id: Int, val ownerId: Int, val type: String, val name: String, val refId: String = "0")

class PrCategory(val id: Int, val name: String, val image: String, val parameters: List<Int>)
class PrBrand(val id: Int, val categoryId: Int, val name: String, val code: String, val image: String)
class PrVariant(val id: Int, val productId: Int, val brandId: Int, val productName: String, val variantName: String,
                val image: String, val barcode: String, val skus: List<Pair<Int, String>>) {
    val fullName get() = "$productName $variantName"
}

class Review(val id: Int, val userId: Int) {
    var productId = ""; var variantId = ""; var skuId = ""; var skuName = ""; var channelId = ""; var channelName = ""
    var outletName = ""; var mfd = ""; var batchNo = ""; var rating = ""; var feedback = ""; var localId = ""
    var params = ArrayList<Triple<String, String, String>>() // ref_id, parameter_id, rating
    var submitted = false; var created = now(); var submittedAt = 0L; var updatedAt = now(); var deleted = false
    val media = ArrayList<Media>()
    val likes = HashSet<Int>()
    val feedbacks = ArrayList<Map<String, String>>()
    val ratingInt get() = rating.toDoubleOrNull()?.toInt() ?: 0
}

class Comment(val id: Int, val reviewId: Int, val userId: Int, val text: String, val time: Long = now())

class Store {
    private var nextId = 100
    fun id() = ++nextId

    val users = arrayListOf(
        User(1, "demo", "demo@example.com", "Demo User", md5("demo123"), designation = 1, approval = 1, cfAdmin = "1",
            gender = "1", dob = "1990-03-05", cityId = "1", cityName = "Pune"),
        User(2, "moderator", "moderator@example.com", "Mona Moderator", md5("mod123"), designation = 2, approval = 1,
            gender = "2", dob = "1985-07-21", cityId = "3", cityName = "Bengaluru"),
        User(3, "basic", "basic@example.com", "Basic User", md5("basic123"), countryId = "2",
            prPermission = "0", prDashboardPermission = "0"))
    val cities = listOf(City(1, "Pune", 1, "Maharashtra"), City(2, "Mumbai", 1, "Maharashtra"),
        City(3, "Bengaluru", 2, "Karnataka"), City(4, "New Delhi", 3, "Delhi"), City(5, "Dhaka", 4, "Dhaka Division"))

    val channels = listOf(Named(1, "Modern Trade"), Named(2, "General Trade"), Named(3, "E-commerce"))
    val categories = listOf(Named(1, "Biscuits"), Named(2, "Snacks"), Named(3, "Beverages"))
    val miEntries = ArrayList<Entry>()

    val cfBrands = listOf(Named(1, "Crunchy"), Named(2, "Marie Gold"), Named(3, "Spicy Chips"), Named(4, "Mango Splash"))
    val cfUnits = listOf(Named(1, "g"), Named(2, "kg"), Named(3, "ml"), Named(4, "l"))
    val cfReasons = listOf(Named(1, "Wrong font on pack"), Named(2, "Poor print quality"), Named(3, "Different taste"))
    val cfEntries = ArrayList<Entry>()

    /** Rating parameters by id. */
    val parameters = mapOf(1 to "Taste", 2 to "Crunchiness", 3 to "Packaging", 4 to "Spice level", 5 to "Sweetness", 6 to "Freshness")
    val prCategories = listOf(PrCategory(1, "Biscuits", "cat_1.png", listOf(1, 2, 3)),
        PrCategory(2, "Snacks", "cat_2.png", listOf(1, 4, 3)), PrCategory(3, "Beverages", "cat_3.png", listOf(1, 5, 6)))
    /** Brand ids match the CF brands: the legacy review screen picks its brand from that list. */
    val prBrands = listOf(PrBrand(1, 1, "Crunchy", "CR", "brand_1.png"), PrBrand(2, 1, "Marie Gold", "MG", "brand_2.png"),
        PrBrand(3, 2, "Spicy Chips", "SC", "brand_3.png"), PrBrand(4, 3, "Mango Splash", "MS", "brand_4.png"))
    val variants = listOf(
        PrVariant(11, 1, 1, "Crunchy Cookies", "100 g", "prod_11.png", "8901000000011", listOf(21 to "100 g single", 22 to "100 g pack of 4")),
        PrVariant(12, 1, 1, "Crunchy Cookies", "200 g", "prod_12.png", "8901000000012", listOf(23 to "200 g single")),
        PrVariant(13, 2, 2, "Marie Gold", "250 g", "prod_13.png", "8901000000013", listOf(24 to "250 g single")),
        PrVariant(14, 3, 3, "Spicy Chips", "50 g", "prod_14.png", "8901000000014", listOf(25 to "50 g single")),
        PrVariant(15, 3, 3, "Spicy Chips", "150 g", "prod_15.png", "8901000000015", listOf(26 to "150 g single")),
        PrVariant(16, 4, 4, "Mango Splash", "500 ml", "prod_16.png", "8901000000016", listOf(27 to "500 ml bottle", 28 to "500 ml pack of 6")))
    val outlets = listOf(Named(1, "Kirana"), Named(2, "Supermarket"), Named(3, "Online"))
    val mainBanners = listOf("banner_1.png", "banner_2.png", "banner_3.png")
    val carousalBanners = listOf("carousal_1.png", "carousal_2.png")
    val reviews = ArrayList<Review>()
    val comments = ArrayList<Comment>()
    val appFeedback = ArrayList<Map<String, String>>()

    /** Uploaded and generated files by path under the server root. */
    val files = HashMap<String, Raw>()

    fun user(id: Any?) = users.firstOrNull { it.id.toString() == id.toString() }
    fun brand(id: Int) = prBrands.first { it.id == id }
    fun category(v: PrVariant) = prCategories.first { it.id == brand(v.brandId).categoryId }
    fun variant(id: String) = variants.firstOrNull { it.id.toString() == id }

    /** Stores an upload under folder, named by its id, and answers the stored name. */
    fun save(folder: String, id: Int, up: Upload?): String {
        if (up == null) return ""
        val name = "${id}_" + up.fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        files["$folder$name"] = Raw(up.bytes, up.contentType)
        return name
    }
}

/** A 16×16 PNG of one colour. */
fun png(rgb: Int): ByteArray {
    val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 16) for (y in 0 until 16) img.setRGB(x, y, rgb)
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

/** A one-page PDF that shows the lines given, built byte by byte with its cross-reference table. */
fun pdf(title: String, lines: List<String>): ByteArray {
    fun esc(s: String) = s.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val text = StringBuilder("BT /F1 16 Tf 50 800 Td (${esc(title)}) Tj /F1 11 Tf 0 -28 Td 15 TL\n")
    lines.forEach { text.append("(${esc(it)}) Tj T*\n") }
    text.append("ET")
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
