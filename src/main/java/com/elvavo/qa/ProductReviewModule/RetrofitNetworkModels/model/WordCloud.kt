/*
 * Holds a word and its integer weight; both have defaults, so WordCloud() needs no arguments.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class WordCloud(var text: String = "", var weight: Int = 0)
{
    override fun toString(): String {
        return "WordCloud(text=$text, weight=$weight)"
    }

}
