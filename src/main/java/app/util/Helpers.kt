/*
 * Helpers that build text, fill collections, inflate views and write log lines. Most build a
 * string by joining strings, numbers or objects, either with + or by appending to a StringBuilder
 * and returning its toString(). Functions that take a builder change the caller's builder, so
 * calling one twice on the same builder appends twice.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import kotlin.jvm.internal.Intrinsics

fun joinWithInt(s: String, i: Int, s1: String): String = s + i + s1

fun joinWithLong(s: String, l: Long): String = s + l

fun joinWithFragment(s: String, fragment: androidx.fragment.app.Fragment, s1: String): String = s + fragment + s1

/**
 * Maps value linearly from a range starting at start onto one starting at offset; e.g. value 5,
 * start 2, scale 10, offset 1 gives (5 - 2) * 10 + 1 = 31.
 */
fun scaleAndOffset(value: Float, start: Float, scale: Float, offset: Float): Float = (value - start) * scale + offset

/**
 * Uses the inflater of group's context; root and attachToRoot go straight to inflate, so with
 * attachToRoot false the view gets root's layout params but is not added to it.
 */
fun inflateLayout(group: ViewGroup, parentName: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): android.view.View = LayoutInflater.from(group.context).inflate(layoutId, root, attachToRoot)

fun concat(first: String, second: String): String = first + second

fun concat3(first: String, second: String, third: String): String = first + second + third

/**
 * The result includes whatever the builder already held; e.g. a builder holding "n=" with 3 and
 * ";" gives "n=3;".
 */
fun appendIntAndString(builder: StringBuilder, i: Int, s: String): String {
    builder.append(i); builder.append(s); return builder.toString()
}

/**
 * A null response is appended as the text "null".
 */
fun appendResponseAndString(builder: StringBuilder, response: com.elvavo.qa.models.VersionResponse?, s: String): String {
    builder.append(response); builder.append(s); return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, s: String, s1: String): String {
    builder.append(s); builder.append(s1); return builder.toString()
}

/**
 * The returned value is e's message and may be null; the appended text stays only in the builder.
 */
fun appendUnitAndGetMessage(builder: StringBuilder, unit: Unit, s: String, e: Throwable): String? {
    builder.append(unit); builder.append(s); return e.localizedMessage
}

fun newCheckedBuilder(view: TextView, label: String): StringBuilder = StringBuilder()

fun newBuilderFrom(s: String): StringBuilder = StringBuilder().append(s)

fun newBuilderFromParts(s: String, i: Int, s1: String): StringBuilder = StringBuilder().append(s).append(i).append(s1)

fun newBuilderFromFiveParts(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder = StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)

/**
 * sequence[i] throws IndexOutOfBoundsException when i is outside 0 until length.
 */
fun invokeAtIndex(sequence: CharSequence, i: Int, function: (Char) -> Any?): Any? = function(sequence[i])

fun newBuilderFromPair(s: String, s1: String): StringBuilder = StringBuilder().append(s).append(s1)

/**
 * Prints e's stack trace as a side effect and returns a builder holding only s.
 */
fun builderAndPrintStack(s: String, e: Throwable): StringBuilder {
    val builder = StringBuilder().append(s); e.printStackTrace(); return builder
}

/**
 * Replaces any list already stored under o with a fresh empty one and returns it, so callers fill
 * it in place.
 */
fun putNewList(map: LinkedHashMap<Any, ArrayList<Any>>, o: Any): ArrayList<Any> {
    val list = ArrayList<Any>(); map[o] = list; return list
}

fun putNewListInMap(map: MutableMap<Any, ArrayList<Any>>, o: Any): ArrayList<Any> {
    val list = ArrayList<Any>(); map[o] = list; return list
}

/**
 * Pairs are written in order, so a key repeated among s to s3 keeps the value written last.
 */
fun putFourEntries(i: Int, map: HashMap<String, Int>, s: String, i1: Int, s1: String, i2: Int, s2: String, i3: Int, s3: String) {
    map[s] = i; map[s1] = i1; map[s2] = i2; map[s3] = i3
}

/**
 * s1 is the log tag; the message is s followed by the fragment's toString().
 */
fun logVerboseFragment(s: String, fragment: androidx.fragment.app.Fragment, s1: String) {
    android.util.Log.v(s1, s + fragment)
}

/**
 * Checks first, third and fifth, each paired with the name after it; the first null one throws.
 */
fun checkNotNullPairs(first: String?, second: String, third: String?, fourth: String, fifth: String?, sixth: String) {
    Intrinsics.checkParameterIsNotNull(first, second)
    Intrinsics.checkParameterIsNotNull(third, fourth)
    Intrinsics.checkParameterIsNotNull(fifth, sixth)
}

/**
 * s1 is the tag, and the appended s stays in the caller's builder.
 */
fun logDebugBuilder(builder: StringBuilder, s: String, s1: String) {
    builder.append(s)
    android.util.Log.d(s1, builder.toString())
}

/**
 * After appending s and s1, the builder's whole text becomes the first argument and s2 the second.
 */
fun logAdalVerbose(builder: StringBuilder, s: String, s1: String, s2: String) {
    builder.append(s); builder.append(s1); com.microsoft.aad.adal.Logger.v(builder.toString(), s2)
}

/**
 * capacity only presizes the builder; e.g. "id" and 7 give "id7".
 */
fun newBuilderWithCapacity(capacity: Int, s: String, i1: Int): String = StringBuilder(capacity).append(s).append(i1).toString()

fun readEditText(text: android.widget.EditText, label: String): String = text.text.toString()

/**
 * An adapter or layout manager that is not set appears as "null".
 */
fun appendRecyclerText(view: androidx.recyclerview.widget.RecyclerView, builder: StringBuilder): String {
    builder.append(" ").append(view).append(", adapter:").append(view.adapter).append(", layout:").append(view.layoutManager); return builder.toString()
}

fun concatInt(s: String, i: Int): String = s + i
