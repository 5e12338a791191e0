/*
 * Carries username, password and name, each empty by default, and extends CommonBase.
 */
package com.elvavo.qa.models

data class LRequest (val username: String = "", val password: String = "", val name: String = "") : CommonBase()
