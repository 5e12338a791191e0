/*
 * Shows review comments in a RecyclerView. updateList swaps in a list of Comment objects and
 * redraws everything. onCreateViewHolder inflates one row layout per item, and onBindViewHolder
 * hands each comment to its holder's bindData. bindData fills in the name, loads the profile
 * picture with Glide from PROFILE_PIC_BASE_URL plus the image path, reformats the date and time,
 * and sets the comment text. Comments longer than 50 characters start collapsed, and the clickable
 * tail of the text makes addReadMore and addReadLess call each other, so each tap swaps the same
 * TextView between the short and full form.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Comment
import com.elvavo.qa.R
import com.elvavo.qa.other.PROFILE_PIC_BASE_URL
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Locale

class ViewProductReviewsCommentsAdapter(private val context: Context, private val onLastPositionReached: () -> Unit = {}) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Starts empty, so the list shows no rows until updateList is called.
    private var userCommentsList: ArrayList<com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Comment> =
        ArrayList()

    override fun getItemCount(): Int {
        return userCommentsList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder, which only builds UserCommentsViewHolder, so
        // the cast on the next line always holds.
        val item = userCommentsList[position]
        (holder as UserCommentsViewHolder).bindData(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return UserCommentsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.custom_view_product_review_comments, parent,
                false
            )
        )
    }

    inner class UserCommentsViewHolder constructor(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)
    {
        fun bindData(data: Comment) {
            val userComment = data.user_comment
            itemView.findViewById<TextView>(R.id.userNameTxt).apply {
                text = data.creator_name.toString()
            }
            Glide.with(this@ViewProductReviewsCommentsAdapter.context).load(
                PROFILE_PIC_BASE_URL + data.creator_image_200
            ).placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).into(
                itemView.findViewById<CircleImageView>(R.id.userProfilePic)
            )
            // Only comments over 50 characters are collapsed, which keeps the 45-character cut in
            // addReadMore inside the string.
            if (userComment.length > 50){
                itemView.findViewById<TextView>(R.id.userCommentTxt).also {
                    addReadMore(userComment, it)
                }
            } else {
                itemView.findViewById<TextView>(R.id.userCommentTxt).apply {
                    text = data.user_comment.toString()
                }
            }
            // Expects comment_date as yyyy-MM-dd text and rewrites it as day, short month name and
            // year, with the month name taken from the default locale; an empty date leaves this
            // part empty.
            val date = if (data.comment_date.length > 0) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val newDateFormate = SimpleDateFormat("dd MMM yyyy")
                val commentDate = simpleDateFormat.parse(data.comment_date)
                newDateFormate.format(commentDate!!)
            }else {
                ""
            }
            // comment_time is read as 24-hour HH:mm:ss and shown in 12-hour form with an AM/PM
            // marker, so 14:30:00 becomes 02:30 PM in an English locale; an empty time shows Now.
            val time = if (data.comment_time.length > 0) {
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss",  Locale.getDefault())
                val newDateFormate = SimpleDateFormat("hh:mm aa")
                val commentTime = simpleDateFormat.parse(data.comment_time)
                newDateFormate.format(commentTime!!)
            }else {
                "Now"
            }
            itemView.findViewById<TextView>(R.id.commentDateTimeTxt).apply {
                // Two spaces separate the parts, so an empty date with an empty time gives two
                // spaces followed by Now.
                text = "$date  $time"
            }
        }

        private fun addReadMore(userCommonet: String, moreTV: TextView) {
            // A 60-character comment becomes its first 45 characters plus "... Read More", 58
            // characters in all.
            val text = "${userCommonet.substring(0, 45)}... Read More"
            val ss = SpannableString(text)
            // Tapping the link expands the text in place, and updateDrawState underlines the link
            // and paints it in colorPrimary.
            val noUnderlineSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    addReadLess(userCommonet, moreTV)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(
                        this@ViewProductReviewsCommentsAdapter.context,
                        R.color.colorPrimary
                    )
                }
            }

            // The last 9 characters are exactly Read More, so only that phrase is clickable, which
            // is offsets 49 to 58 in the 58-character example above.
            ss.setSpan(noUnderlineSpan, ss.length-9, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            moreTV.setText(ss)
            // LinkMovementMethod is what passes taps on to the ClickableSpan, and without it the
            // link would not respond.
            moreTV.setMovementMethod(LinkMovementMethod.getInstance())
        }

        private fun addReadLess(userCommonet: String,moreTV: TextView) {
            // Shows the full comment, then two spaces, then Read Less, which is also 9 characters
            // long, so the same length-minus-9 span offset below covers it.
            val text = "$userCommonet  Read Less"
            val ss = SpannableString(text)
            val noUnderlineSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping collapses the text again, so the two methods keep alternating on the
                    // same TextView.
                    addReadMore(userCommonet, moreTV)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(
                        this@ViewProductReviewsCommentsAdapter.context,
                        R.color.colorPrimary
                    )
                }
            }
            ss.setSpan(noUnderlineSpan, ss.length-9, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            moreTV.setText(ss)
            moreTV.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    // Keeps the caller's list itself rather than a copy and redraws every row, with no per-item
    // change tracking.
    fun updateList(data: ArrayList<Comment>) {
        this.userCommentsList = data
        notifyDataSetChanged()
    }
}
