/*
 * Groups small stateless helpers, exposed to Java through JvmStatic. They cover string joining in
 * many argument shapes, TextView color, background and text checks, EditText emptiness tests,
 * small map builders, and a few logging and request-header steps. Several take a caller's
 * StringBuilder and append to it, so its contents change and stay changed after the call. Every
 * method after the alias comment only forwards to an earlier one, so changing a target changes
 * each alias that calls it. Nothing here catches exceptions: null hosts, bad indexes and zero
 * divisors reach the caller.
 */
package app.format

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.OrderHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.zhouyou.http.request.BaseRequest
import com.zhouyou.http.request.PostRequest
import layer.decor.OverlayLayer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList
import quaralix.esaipay.com.app.bean.GetRepairFeeDetail
import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity
import quaralix.esaipay.com.app.ui.fragment.me.cash.payment.PaymentActivity
import org.xmlpull.v1.XmlPullParser

object AppHelper {
    /**
     * Puts value under k1, then shifts the rest by one: k2 gets v1, k3 gets v2 and k4 gets v3.
     * With keys a, b, c, d, value 0 and v1 to v3 as 1, 2, 3, the map gains a=0, b=1, c=2, d=3. A
     * repeated key keeps the last value put, and existing entries for these keys are replaced.
     */
    @JvmStatic
    fun putFourEntries(value: Int, map: HashMap<String, Int>, k1: String, v1: Int, k2: String, v2: Int, k3: String, v3: Int, k4: String) {
        map.put(k1, value)
        map.put(k2, v1)
        map.put(k3, v2)
        map.put(k4, v3)
    }

    /**
     * Chains through data and communicate with no null checks, so a missing data or communicate
     * object throws instead of giving a default.
     */
    @JvmStatic
    fun getCommunicateType2(detail: GetRepairFeeDetail): Int {
        return detail.getData().getCommunicate().getCommunicateType()
    }

    /**
     * Appends the exception message after any prefix the caller left in builder; a null message
     * appends the text "null". The builder keeps the message after the call.
     */
    @JvmStatic
    fun logErrorWithMessage(exception: Exception, builder: StringBuilder, tag: String) {
        builder.append(exception.message)
        Log.e(tag, builder.toString())
    }

    /**
     * The config is checked only for presence: a null config throws NullPointerException before
     * the view holder is read, and the config itself is not returned.
     */
    @JvmStatic
    fun resolveNonNullItem(overlay: OverlayLayer): OverlayLayer.OverlayHolder {
        Objects.requireNonNull(overlay.getConfig())
        return overlay.getViewHolder()
    }

    @JvmStatic
    fun logDebug(first: String, value: Int, tag: String) {
        Log.d(tag, first + value)
    }

    /**
     * A relative path resolves against the process working directory, and a directory also gives
     * true because exists does not check the kind of entry.
     */
    @JvmStatic
    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    @JvmStatic
    fun joinStringInt(text: String, value: Int): String {
        return text + value
    }

    @JvmStatic
    fun createSpan(view: TextView, text: String): SpanUtils {
        val utils = SpanUtils(view)
        utils.append(text)
        return utils
    }

    /**
     * Appends text to the span and returns the color for resource id value from the view's
     * context, for the caller to apply to that segment; the color is not applied here.
     */
    @JvmStatic
    fun applySpanColor(utils: SpanUtils, text: String, view: TextView, value: Int): Int {
        utils.append(text)
        return androidx.core.content.ContextCompat.getColor(view.getContext(), value)
    }

    /**
     * Sets the flag on the view's own TextPaint, so it affects all text the view draws, not a
     * single span.
     */
    @JvmStatic
    fun setBoldText(view: TextView, first: String, second: String, bold: Boolean) {
        val paint: TextPaint = view.getPaint()
        paint.setFakeBoldText(bold)
    }

    /**
     * Only the view's text is trimmed of leading and trailing characters at or below a space,
     * covering spaces, tabs and line breaks. text is compared as given, so " ok" never matches a
     * view showing "ok".
     */
    @JvmStatic
    fun trimmedTextEquals(view: TextView, text: String): Boolean {
        return StringUtils.equals(text, view.getText().toString().trim { it <= ' ' })
    }

    /**
     * Unlike trimmedTextEquals, compares the view's text exactly, so a trailing space makes the
     * result false.
     */
    @JvmStatic
    fun textEquals(view: TextView, text: String): Boolean {
        return StringUtils.equals(text, view.getText().toString())
    }

    /**
     * Formats the current moment in the formatter's own pattern and time zone.
     */
    @JvmStatic
    fun formatNow(format: SimpleDateFormat): String {
        return format.format(Date())
    }

    @JvmStatic
    fun newStringBuffer(text: String): StringBuffer {
        return StringBuffer().append(text)
    }

    @JvmStatic
    fun concatFourParts(first: String, value: Int, second: String, value2: Int): String {
        return first + value + second + value2
    }

    /**
     * Scales the distance of value from start by end and shifts it by offset: value 5, start 2,
     * end 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    @JvmStatic
    fun interpolate(value: Float, start: Float, end: Float, offset: Float): Float {
        return (value - start) * end + offset
    }

    @JvmStatic
    fun concatIntBetween(first: String, value: Int, second: String): String {
        return first + value + second
    }

    /**
     * Returns a mutable HashMap, so callers can add further entries to it.
     */
    @JvmStatic
    fun newSingletonMap(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put(key, value)
        return map
    }

    /**
     * Appends the OrderHelper token to whatever prefix is already in builder, then sets that whole
     * string as the request header named text. The builder keeps the appended token afterwards.
     */
    @JvmStatic
    fun addHeader(builder: StringBuilder, request: PostRequest, text: String): BaseRequest<*> {
        builder.append(OrderHelper.getToken())
        return request.headers(text, builder.toString())
    }

    @JvmStatic
    fun concatTwo(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    /**
     * enabled is passed as the scale flag and the quotient as the spinner's end target in pixels,
     * so a 72-pixel status bar with value 2 gives an end target of 36.
     */
    @JvmStatic
    fun applyRefreshOffset(value: Int, layout: SwipeRefreshLayout, enabled: Boolean) {
        // Integer division, so the fraction is dropped: 100 / 3 gives 33. A zero value throws
        // ArithmeticException.
        // Redraws so the new offset and flag take effect.
        layout.setProgressViewEndTarget(enabled, BarUtils.getStatusBarHeight() / value)
    }

    @JvmStatic
    fun newStringBuilderFromChar(ch: Char): StringBuilder {
        return StringBuilder().append(ch)
    }

    @JvmStatic
    fun concatStringLongString(first: String, value: Long, second: String): StringBuilder {
        return StringBuilder().append(first).append(value).append(second)
    }

    /**
     * Appends to the caller's builder and returns its whole text, so any prefix already there
     * leads the result: a builder holding "Page " with 3 and "/" returns "Page 3/".
     */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun newStringBuilderFromString(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    /**
     * Reads the color through the activity's resources without a theme, whereas
     * setTextColorAndBackground resolves it through ContextCompat.
     */
    @JvmStatic
    fun setTextColorFromAssessment(activity: AssessmentActivity, value: Int, view: TextView) {
        view.setTextColor(activity.getResources().getColor(value))
    }

    /**
     * The template joins the parts in argument order: 1, "x", 2, "y", 3 gives "1x2y3".
     */
    @JvmStatic
    fun concatMixed(value: Int, first: String, value2: Int, second: String, value3: Int): String {
        return "$value$first$value2$second$value3"
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third)
    }

    @JvmStatic
    fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, ch: Char): String {
        builder.append(value)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun setTextColorFromPayment(activity: PaymentActivity, value: Int, view: TextView) {
        view.setTextColor(activity.getResources().getColor(value))
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun setBackgroundFromAssessment(activity: AssessmentActivity, value: Int, view: TextView) {
        view.setBackgroundDrawable(activity.getResources().getDrawable(value))
    }

    /**
     * Returns true when the trimmed text is empty, so a field holding only spaces counts as empty.
     */
    @JvmStatic
    fun isTrimmedTextValid(text: EditText): Boolean {
        return StringUtils.isEmpty(text.getText().toString().trim { it <= ' ' })
    }

    @JvmStatic
    fun setBackgroundFromPayment(activity: PaymentActivity, value: Int, view: TextView) {
        view.setBackgroundDrawable(activity.getResources().getDrawable(value))
    }

    /**
     * Builds the key as id followed directly by skuid with no separator, the same key
     * appendReasonKey builds. Returns the mapped value, or null when the key is absent; the key
     * stays in builder afterwards.
     */
    @JvmStatic
    fun lookupReason(bean: GetAddItemExtensionList.DataBean.ReasonsBean, builder: StringBuilder, map: HashMap<String, *>): Any? {
        builder.append(bean.getId())
        builder.append(bean.getSkuid())
        return map.get(builder.toString())
    }

    /**
     * The parser's position description comes first, then text, both after any prefix already in
     * builder.
     */
    @JvmStatic
    fun appendPositionDescription(parser: XmlPullParser, builder: StringBuilder, text: String): String {
        builder.append(parser.getPositionDescription())
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendReasonKey(bean: GetAddItemExtensionList.DataBean.ReasonsBean, builder: StringBuilder): String {
        builder.append(bean.getId())
        builder.append(bean.getSkuid())
        return builder.toString()
    }

    /**
     * Counts from the end: index 1 returns the last element and an index equal to the size returns
     * the first. Index 0, or an index larger than the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun listFromEnd(list: List<Any?>, index: Int): Any? {
        return list.get(list.size - index)
    }

    @JvmStatic
    fun appendExceptionMessage(exception: Exception, builder: StringBuilder): String {
        builder.append(exception.message)
        return builder.toString()
    }

    /**
     * True when host occurs anywhere inside the parsed host, so a subdomain also matches. A string
     * with no host part, such as a bare path, makes getHost null, and the !! then throws
     * NullPointerException.
     */
    @JvmStatic
    fun uriHostContains(url: String, host: String): Boolean {
        return Uri.parse(url).getHost()!!.contains(host)
    }

    /**
     * If k1 equals k2, the second put replaces the first, leaving one entry holding v2.
     */
    @JvmStatic
    fun <K, V> newTwoPairMap(k1: K, v1: V, k2: K, v2: V): HashMap<K, V> {
        val map = HashMap<K, V>()
        map.put(k1, v1)
        map.put(k2, v2)
        return map
    }

    @JvmStatic
    fun setBackgroundColorRes(context: Context, value: Int, view: TextView) {
        view.setBackgroundColor(context.getResources().getColor(value))
    }

    @JvmStatic
    fun setTextColorRes(context: Context, value: Int, view: TextView) {
        view.setTextColor(context.getResources().getColor(value))
    }

    /**
     * value is a color resource resolved through ContextCompat, while value2 is passed as a
     * background resource id.
     */
    @JvmStatic
    fun setTextColorAndBackground(context: Context, value: Int, view: TextView, value2: Int) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, value))
        view.setBackgroundResource(value2)
    }

    @JvmStatic
    fun concatStringWithInt(text: String, value: Int): String {
        return StringBuilder(text).append(value).toString()
    }

    @JvmStatic
    fun concatStringIntString(first: String, value: Int, second: String): StringBuilder {
        return StringBuilder().append(first).append(value).append(second)
    }

    /**
     * The end index is measured back from the end of text, so value is normally zero or negative:
     * "abcdef" with value -2 and start 1 gives "bcd". A start past that end, or an end past the
     * length, throws StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun substringFrom(text: String, value: Int, start: Int): String {
        return text.substring(start, text.length + value)
    }

    @JvmStatic
    fun concatStringIntStringIntString(first: String, value: Int, second: String, value2: Int, third: String): StringBuilder {
        return StringBuilder().append(first).append(value).append(second).append(value2).append(third)
    }

    @JvmStatic
    fun concatUri(first: String, uri: Uri): String {
        return first + uri
    }

    @JvmStatic
    fun concatViaBuilder(first: String, second: String): StringBuilder {
        return StringBuilder(first).append(second)
    }

    @JvmStatic
    fun concatPlain(first: String, second: String): String {
        return first + second
    }

    @JvmStatic
    fun concatLong(first: String, value: Long): String {
        return first + value
    }

    @JvmStatic
    fun concatFourPlain(first: String, second: String, third: String, fourth: String): String {
        return first + second + third + fourth
    }

    @JvmStatic
    fun concatViaNewBuilder(first: String, second: String): String {
        return StringBuilder(first).append(second).toString()
    }

    @JvmStatic
    fun concatFivePlain(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return first + second + third + fourth + fifth
    }

    @JvmStatic
    fun concatPlainThree(first: String, second: String, third: String): String {
        return first + second + third
    }

    @JvmStatic
    fun concatFragment(first: String, fragment: Fragment, second: String): String {
        return first + fragment + second
    }

    /**
     * Uses the Class's toString, which carries a "class " or "interface " prefix, so "type: " with
     * String gives "type: class java.lang.String".
     */
    @JvmStatic
    fun concatClass(first: String, type: Class<*>): String {
        return first + type
    }

    /**
     * A null value is joined as the text "null".
     */
    @JvmStatic
    fun concatObject(first: String, value: Any?): String {
        return first + value
    }

    @JvmStatic
    fun concatFile(first: String, file: File): String {
        return first + file
    }

    @JvmStatic
    fun appendStringCharString(builder: StringBuilder, first: String, ch: Char, second: String) {
        builder.append(first)
        builder.append(ch)
        builder.append(second)
    }

    /**
     * Appends the remainder of the text length divided by value: "hello" with 3 appends 2. A zero
     * value throws ArithmeticException.
     */
    @JvmStatic
    fun appendModLength(text: String, value: Int, builder: StringBuilder) {
        builder.append(text.length % value)
    }

    @JvmStatic
    fun appendStringTriple(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * True when the text is empty after trimming, so input made only of spaces counts as empty.
     * isEmpty, isTextEmpty and isEditTextEmpty all forward here.
     */
    @JvmStatic
    fun isTextValid(text: EditText): Boolean {
        return StringUtils.isTrimEmpty(text.getText().toString())
    }

    /**
     * Uses the same trim rule as trimmedTextEquals, so this is the text that check compares
     * against.
     */
    @JvmStatic
    fun trimmedText(text: EditText): String {
        return text.getText().toString().trim { it <= ' ' }
    }

    // Other names the app's callers use for the same helpers.

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun newStringBuilder(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun builder(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun message(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun messagePrefix(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun messageBuilder(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun startMessage(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun stringBuilderOf(text: String): StringBuilder = newStringBuilderFromString(text)

    @JvmStatic
    fun buildMessage(text: String): StringBuilder = newStringBuilderFromString(text)

    /**
     * Both names forward unchanged to logErrorWithMessage, so the message is logged at error level
     * under tag and also left in builder.
     */
    @JvmStatic
    fun logException(exception: Exception, builder: StringBuilder, tag: String) = logErrorWithMessage(exception, builder, tag)

    @JvmStatic
    fun logError(exception: Exception, builder: StringBuilder, tag: String) = logErrorWithMessage(exception, builder, tag)

    /**
     * Returns the request from addHeader, with the token also left appended in builder.
     */
    @JvmStatic
    fun appendTokenHeader(builder: StringBuilder, request: PostRequest, text: String) = addHeader(builder, request, text)

    /**
     * Forwards to applyRefreshOffset, so a zero value throws there as well.
     */
    @JvmStatic
    fun setupRefresh(value: Int, layout: SwipeRefreshLayout, enabled: Boolean) = applyRefreshOffset(value, layout, enabled)

    @JvmStatic
    fun isTextEqual(view: TextView, text: String): Boolean = textEquals(view, text)

    @JvmStatic
    fun isEmpty(text: EditText): Boolean = isTextValid(text)

    @JvmStatic
    fun isTextEmpty(text: EditText): Boolean = isTextValid(text)

    @JvmStatic
    fun isEditTextEmpty(text: EditText): Boolean = isTextValid(text)

    @JvmStatic
    fun isTrimmedTextEmpty(text: EditText): Boolean = isTrimmedTextValid(text)

    /**
     * Joins the five parts in argument order with no separator.
     */
    @JvmStatic
    fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String =
        concatFivePlain(first, second, third, fourth, fifth)
}
