package com.elvavo.qa.other

/**
 * These names are private to this file, so only code in this file can use them. Each string is the
 * stored key, so changing one detaches whatever was saved under the old name.
 */
private const val USER_REF = "USER_REF"
private const val USER_ID = "USER_ID"
private const val PROFILE_UPDATED = "PROFILE_UPDATED"
private const val USER_NAME = "USER_NAME"
private const val LOGIN_RESP = "LOGIN_RESP"
private const val PROFILE_PIC = "PROFILE_PIC"
private const val CITY_NAME = "CITY_NAME"
private const val CITY_ID = "CITY_ID"
private const val AGE = "AGE"
private const val DOB = "DOB"
private const val COUNTRY = "COUNTRY"
private const val GENDER = "GENDER"
private const val CF_ADMIN = "CF_ADMIN"
private const val DESIGNATION_ID = "DESIGNATION_ID"
private const val LAST_TIMESTAMP = "LAST_TIMESTAMP"
private const val LAST_ENTRY_TIMESTAMP = "LAST_ENTRY_TIMESTAMP"
/**
 * Name of the preferences file itself, distinct from the per-value keys above.
 */
private const val MAR_SHARED_PREFERENCES = "com.elvavo.qa.MAR_SHARED_PREFERENCES"
private const val CF_USER_NAME = "CF_USER_NAME"
private const val CF_USER_ID = "CF_USER_ID"
private const val CF_USER_PASSWD = "CF_USER_PASSWD"
private const val CF_LAST_TIMESTAMP = "CF_LAST_TIMESTAMP"
private const val APPROVAL_PERMISSION = "APPROVAL_PERMISSION"
private const val TOTAL_PRODUCT_REVIEWS = "TOTAL_PRODUCT_REVIEWS"
private const val PR_LAST_TIMESTAMP = "PR_LAST_TIMESTAMP"
private const val NORMAL_SIGN_IN = "NORMAL_SIGN_IN"
private const val USER_EMAIL = "USER_EMAIL"
