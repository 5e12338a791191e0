package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network

import com.elvavo.qa.other.SERVER_BASE

/**
 * Joined to SERVER_BASE with no separator, so SERVER_BASE must supply the trailing slash.
 */
internal val BASE = "${SERVER_BASE}_api/UserApp/Productreview/"
val PR_IMG_URL = "${SERVER_BASE}media/brands/"
val PR_MEDIA_BASE_URL = "${SERVER_BASE}media/uploads/Productreview/"
