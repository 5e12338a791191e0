/*
 * Declares an empty open class that other classes can extend.
 */
package com.elvavo.qa.other

open class ImageUploadBase
