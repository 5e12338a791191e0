/*
 * Marks the app-level Glide module so Glide's annotation processor picks it up.
 */
package com.elvavo.qa.other

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
