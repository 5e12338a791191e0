/*
 * Declares an empty interface, so implementing types inherit no methods from it.
 */
package com.elvavo.qa.other;

public interface ChannelDialogModel {}
