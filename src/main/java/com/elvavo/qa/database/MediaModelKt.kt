package com.elvavo.qa.database

/**
 * These are the values stored in MediaModel.type.
 */
const val MEDIA_TYPE_IMAGE = 1
const val MEDIA_TYPE_VIDEO = 2
const val MEDIA_MODEL_TABLE_NAME = "media"
