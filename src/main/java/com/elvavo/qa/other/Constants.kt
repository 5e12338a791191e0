/*
 * Holds app-wide constants: server URLs built on one base address, intent extra keys, request
 * codes, sort and status codes, upload limits and user-facing messages.
 */
package com.elvavo.qa.other

/**
 * The JVM system property elvavo.server overrides the fallback address. This is read once, when
 * these top-level values are first initialised. Each *_BASE_URL below appends a path to this
 * value, so the base must end with a slash.
 */
val SERVER_BASE = System.getProperty("elvavo.server") ?: "https://app.portal.example/"
val MEDIA_BASE_URL = SERVER_BASE + "media/uploads/"
val PROFILE_PIC_BASE_URL = SERVER_BASE + "media/profile/"
val PRODUCT_CATEGORY_BASE_URL = SERVER_BASE + "media/category_brands/"
val PRODUCT_IMAGE_BASE_URL = SERVER_BASE + "media/brands/"
val BANNER_BASE_URL = SERVER_BASE + "media/banners/"
/**
 * These two links are fixed strings rather than built on SERVER_BASE, so the system property does
 * not change them.
 */
val PRIVACY_POLICY_LINK = "http://app.portal.example/documents/QIntel-Privacy/Privacy-policy.html"
val TERMS_AND_CONDITIONS_LINK = "http://app.portal.example/documents/QIntel-T&C/Qintel-TermsConditions.html"


/**
 * Most of the keys in this file equal their own names, which keeps intent extras easy to match up.
 */
const val ENABLE_BACK = "ENABLE_BACK"
const val DEVICE_TYPE = "1"

const val USER_TYPE_USER = 1
const val USER_TYPE_MODERATOR = 2
const val STATUS_SUBMITTED = 0
const val STATUS_PENDING = 1
const val STATUS_UNSEEN = 2

/**
 * The CF sort codes double as indexes into CF_SORT_ARRAY. For example, code 3 selects "Need
 * Information".
 */
const val CF_SORT_TYPE_RECENT_FIRST = 0
const val CF_SORT_TYPE_OLDER_FIRST = 1
const val CF_SORT_TYPE_APRROVED_ONLY = 2
const val CF_SORT_TYPE_NMI_ONLY = 3
const val CF_SORT_TYPE_REJECTED_ONLY = 4


/**
 * The sort codes double as indexes into SORT_ARRAY. For example, code 2 selects "New only".
 */
const val SORT_TYPE_RECENT_FIRST = 0
const val SORT_TYPE_OLDER_FIRST = 1
const val SORT_TYPE_NEW_ONLY = 2
const val SORT_TYPE_SUBMITTED_ONLY = 3
const val SORT_TYPE_SAVED_ONLY = 4

const val COMMENTS_COUNT = "COMMENTS_COUNT"
const val CF_EXTRA_ENTRY_ID = "CF_EXTRA_ENTRY_ID"
const val CF_EXTRA_DATA = "CF_EXTRA_DATA"
const val CF_EXTRA_DIST_CODE = "DistributorCode"
const val CF_EXTRA_DIST_NAME = "DistributorName"
const val CF_EXTRA_RETAILER_CODE = "RetailerCode"
const val CF_EXTRA_RETAILER_NAME = "RetailerName"
const val CF_EXTRA_CHANNEL = "Channel"
const val CF_EXTRA_FFID = "FFID"
const val CF_EXTRA_FFTYPE = "FFType"
const val CF_EXTRA_ADDRESS = "Address"
const val CF_EXTRA_MOBILE = "MobNumber"
const val INDIA = "1"
const val BANGLADESH = "2"
/**
 * The order of labels must follow the codes above; reordering either one breaks the mapping.
 */
val CF_SORT_ARRAY = arrayOf("Recent first", "Older first", "Approved only", "Need Information", "Rejected only")
val SORT_ARRAY = arrayOf("Recent first", "Older first", "New only", "Submitted only", "Saved only")

const val PRODUCT_LISTING_LIMIT = 20
const val PRODUCT_REVIEWS_LISTING_LIMIT = 20
const val NOTI_CHANNEL_ID = "NOTI_CHANNEL_ID"
const val IMAGE_POSITION = "IMAGE_POSITION"
const val PR_DATA_ID = "PR_DATA_ID"
const val REVIEW_RATING_DATA = "REVIEW_RATING_DATA"

const val PRODUCT_REVIEW = "Product Review"
const val PRODUCT_DETAILS = "Product Details"

const val VIEW_MODE = "VIEW_MODE"
const val EDIT_MODE = "EDIT_MODE"

const val VIEW_REVIEW = "View Review"
const val EDIT_REVIEW = "Edit Review"
const val PRODUCT_VIEW = "View Product"
const val PRODUCT_EDIT = "Edit Product"
const val FROM_PRODUCT_REVIEW = "FROM_PRODUCT_REVIEW"

const val PR_ID = "PR_ID"
/**
 * The value ends with an ampersand, so another query parameter can follow it directly when the
 * strings are joined.
 */
const val EXTRA_QP = "nux=1&"

const val VIEWOREDIT = "VIEWOREDIT"
const val VIEWOREDIT_TITLE = "VIEWOREDIT_TITLE"
const val VIEWOREDIT_ROWDATA = "VIEWOREDIT_ROWDATA"
const val ALL_STATUS = "ALL_STATUS"

const val PRODUCT_DATA = "PRODUCT_DATA"
const val SKU = "sku"
/**
 * These rating ids and the sentiment codes are strings, not ints, so they compare by string
 * equality.
 */
const val PRODUCT_RATINGS_ID = "1"
const val PACKAGING_RATINGS_ID = "2"
const val OTHER_RATINGS_ID = "3"

const val SENTIMENT_POSITIVE = "1"
const val SENTIMENT_NEUTRAL = "2"
const val SENTIMENT_NEGATIVE = "3"


const val FEEDBACK_NAME_PRODUCT = "Product"
const val FEEDBACK_NAME_PACKAGING = "Packaging"
const val FEEDBACK_NAME_OTHER = "Other"

const val IMAGES_DATA = "IMAGES_DATA"
const val VIDEOS_LIMIT = 1
const val IMAGES_LIMIT = 3

/**
 * 20 * 1024 * 1024 is 20,971,520 bytes, which fits in an Int.
 */
const val MAX_TOTAL_SIZE: Int = 20 * 1024 * 1024
const val MAX_VIDEO_SIZE: Int = 20 * 1024 * 1024

const val REQUEST_ADD_MEDIA = 1
const val REQUEST_CAMERA_INTENT = 2
const val REQUEST_VIDEO_INTENT = 3

/**
 * A FileProvider resolves content URIs only when this authority matches the one it is declared
 * with.
 */
const val FILE_PROVIDER_AUTHORITY = "com.elvavo.qa.fileprovider"

const val TEMP_FILES = "TEMP_FILES"

const val REQUEST_SORT_TYPE_ONE = 1
const val REQUEST_SORT_TYPE_TWO = 2

const val ERROR_DEFAULT = "Something went wrong"

const val ON_FAILURE_DEFAULT =
    "Something went wrong, please check your Internet connection"

const val INVALID_USERNME = "Please enter valid username"
const val INVALID_PASSWORD = "Please enter valid password"


const val BAR_CODE_REQUEST_CODE = 100
const val IS_CF = "IS_CF"
const val IS_PR = "IS_PR"
const val AUTHORITY_URL = "https://login.microsoftonline.com/YOUR_TENANT_ID"
const val TENANT_ID = "YOUR_TENANT_ID"
const val CLIENT_ID = "YOUR_CLIENT_ID"
const val REDIRECT_URL = "YOUR_REDIRECT_URL"
const val RESOURCE_ID = "http://app.portal.example/"
const val IS_FILTER_ON = "IS_FILTER_ON"
const val FROM_SUCCESS = "FROM_SUCCESS"
const val VOICE_OF_CUSTOMER = "Voice of Customer"
const val DASHBOARD = "Dashboard"
const val PRODUCTS = "Products"
const val REVIEW = "Review"
const val USER_HINT=""
const val CORRELATION_ID=""
const val REQUEST_CODE_VOC = 100
const val BARCODE_DATA="BARCODE_DATA"
const val BARCODE_SCANNER="Barcode Scanner"
const val ADD_ACTIVITY_TITLE="ADD_ACTIVITY_TITLE"



/**
 * Both values are plain strings, so any numeric comparison needs a conversion first.
 */
const val VERSION_CODE="19"
const val VERSION_NAME="2.1.15"
