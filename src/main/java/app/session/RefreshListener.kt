/*
 * Adapts one object to many callback interfaces. Each instance pairs a numeric type with a
 * delegate, and the methods cast that delegate to the class they need and forward to it, so a
 * method whose cast does not match the delegate throws ClassCastException. The finder-pattern
 * methods work on a BitMatrix delegate: computeModuleSize and computeExtendedLength rest on
 * computeLineLength, and detectFinderPattern scans a clipped box. The session methods work on a
 * SessionHolder delegate, where checkForeground and onSessionTick decide when startSession runs.
 */
package app.session

import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.binding.ViewBinder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.UrlBuilder
import app.delegate.MenuItemClickListener
import app.dialog.PopupDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import app.flow.internal.SafeCollector
import app.home.DismissClickListener
import app.home.HomeFragment
import app.home.StringIds
import app.items.ItemProvider
import app.items.Query
import app.screen.ScreenController
import app.text.EditTextHelper
import androidx.core.util.Preconditions
import com.google.zxing.NotFoundException
import com.google.zxing.common.BitMatrix
import app.vision.qrfinder.EstimatedModuleCenter
import app.vision.qrfinder.FinderPatternCandidate
import app.vision.qrfinder.FinderPatternScanner
import com.google.android.gms.internal.measurement.SessionFlagHolder
import com.google.android.gms.internal.measurement.SessionFlags
import com.google.android.gms.internal.mlkit_vision_barcode.zzms
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import my.gov.norlenix.sukmasarawak.PAGE_Webview
import com.google.android.gms.tasks.EmptyDelegate
import com.google.android.gms.tasks.Holder
import com.google.android.gms.tasks.ResultHandler

/**
 * Of all the methods, only onRefresh reads the type field; the secondary constructors set it to
 * 14, 18 or 8 together with a matching delegate.
 */
class RefreshListener(
    @JvmField val type: Int,
    @JvmField val delegate: Any?
) : LogSink, FailureSink, SwipeRefreshLayout.OnRefreshListener, Flow<Any?>, ItemProvider, ScreenController, ResultHandler,
    ViewBinder {

    /**
     * Pairs type 14 with a fresh EmptyDelegate.
     */
    constructor() : this(14, EmptyDelegate())

    /**
     * Pairs type 18 with an EditTextHelper built around the given field.
     */
    constructor(editText: EditText?) : this(18, kotlin.run {
        // A null field throws here, before any helper is built.
        Preconditions.checkNotNull(editText, "editText cannot be null")
        EditTextHelper(editText)
    })

    /**
     * The argument is cast to InputContentInfo, so null is kept but an object of any other class
     * throws ClassCastException at construction.
     */
    constructor(contentInfo: Any?) : this(8, contentInfo as InputContentInfo?)

    companion object {
        @JvmField
        var cachedClass: Class<*>? = null
        @JvmField
        var classLookupFailed = false
        @JvmField
        var cachedMethod: Method? = null
        @JvmField
        var methodLookupFailed = false
        @JvmField
        var cachedSecondMethod: Method? = null
        @JvmField
        var secondLookupFailed = false
    }

    /**
     * getCode, getName and getFlags read the q, s and v fields of the delegate, which must be a
     * zzms.
     */
    override fun getCode(): Int {
        return (delegate as zzms).q
    }

    override fun getName(): String {
        return (delegate as zzms).s
    }

    override fun logEvent(name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(name)
        val session = delegate as ClientSession
        // Only a null or empty name is accepted; any other name throws before anything is logged.
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }

        // The event name is fixed to "_err" under "auto", so the caller's name never reaches the
        // log; the time is wall-clock milliseconds.
        session.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun getFlags(): Int {
        return (delegate as zzms).v
    }

    override fun onViewAttached(param: ViewGroup?, view: View?) {
    }

    /**
     * Passes all five arguments unchanged to the ErrorReporter delegate.
     */
    override fun reportFailure(
        tag: String?,
        level: Int,
        throwable: Throwable?,
        bytes: ByteArray?,
        args: Map<*, *>?
    ) {
        (delegate as ErrorReporter).onFailure(tag, level, throwable, bytes, args)
    }

    /**
     * Type 10 only stops the HomeFragment spinner; every other type casts the delegate to
     * PAGE_Webview and reloads the page.
     */
    override fun onRefresh() {
        when (type) {
            // Clearing the refreshing flag ends the pull-to-refresh animation; no content is
            // fetched.
            10 -> {
                (delegate as HomeFragment).swipeRefreshLayout.setRefreshing(false)
                return
            }

            else -> {
                val activity = delegate as PAGE_Webview
                activity.reloadPage()
                return
            }
        }
    }

    override fun getItems(query: Query): List<Any?> {
        return (delegate as ItemProvider).getItems(query)
    }

    /**
     * Estimates the module size from the black-white-black runs measured from each pattern
     * towards the other one; a run that could not be measured is left out of the average.
     */
    fun computeModuleSize(
        patternTop: FinderPatternCandidate,
        patternRight: FinderPatternCandidate
    ): Float {
        // Both measurements run along the line joining the two centres, first starting at
        // patternTop and then at patternRight, and each is extended past its start.
        val verticalSize = computeExtendedLength(
            patternTop.x.toInt(), patternTop.y.toInt(), patternRight.x.toInt(),
            patternRight.y.toInt()
        )

        val horizontalSize = computeExtendedLength(
            patternRight.x.toInt(), patternRight.y.toInt(), patternTop.x.toInt(), patternTop.y.toInt()
        )
        // A NaN from one direction falls back to the other run alone, divided by the 7 modules a
        // finder pattern spans; if both are NaN the result stays NaN.
        if (verticalSize.isNaN()) {
            return horizontalSize / 7.0f
        }
        if (horizontalSize.isNaN()) {
            return verticalSize / 7.0f
        }

        // Dividing the sum by 14 averages the two per-direction estimates: runs of 21 and 28
        // pixels give 49 / 14 = 3.5.
        val size = (horizontalSize + verticalSize) / 14.0f
        return size
    }

    /**
     * Searches a box centred on column finderCornerMid and row finderCornerLeft. It returns the
     * first centre that passes the ratio check and the vertical cross-check; failing that, it
     * returns the first stored candidate, and if there is none it throws NotFoundException.
     */
    @Throws(NotFoundException::class)
    fun detectFinderPattern(
        finderCornerMid: Int,
        moduleSize: Float,
        stateCount: Float,
        finderCornerLeft: Int
    ): EstimatedModuleCenter {
        // Half-width of the search box in pixels, truncated: moduleSize 2.5 and stateCount 4 give
        // 10.
        val halfcut = (stateCount * moduleSize).toInt()
        val moveleft = max(0, finderCornerMid - halfcut)

        val image = delegate as BitMatrix
        // The box is clipped to the image, so moveright is a width, not an edge: with image width
        // 100, column 95 and halfcut 10, left is 85 and width is min(99, 105) - 85 = 14.
        val moveright = min(image.width - 1, finderCornerMid + halfcut) - moveleft
        val minboxsize = moduleSize * 3.0f
        // A box narrower than three modules cannot hold the pattern, so the search stops early.
        if (moveright < minboxsize) {
            throw NotFoundException.getNotFoundInstance()
        }

        // The same clipping is applied vertically around finderCornerLeft, which serves as the
        // centre row.
        val finderCornerRight = max(0, finderCornerLeft - halfcut)
        val height = min(image.height - 1, finderCornerLeft + halfcut) - finderCornerRight
        if (height < minboxsize) {
            throw NotFoundException.getNotFoundInstance()
        }

        val scanrange = FinderPatternScanner(
            image,
            moveleft,
            finderCornerRight,
            moveright,
            height,
            moduleSize
        )

        val scanboxright = scanrange.width
        val scanboxleft = scanrange.x

        // stateNum is the exclusive right edge of the box as the scanner reports it.
        val stateNum = scanboxleft + scanboxright
        val topInit = scanrange.y
        val centerOffset = topInit + scanrange.height / 2

        val state_buf = IntArray(3)

        // Rows are visited from the middle outward, alternating below and above
        var boxIndex = 0
        while (boxIndex < scanrange.height) {
            // boxIndex 0, 1, 2, 3, 4 gives shifts 0, -1, +1, -2, +2, so rows nearest the middle
            // are tried first and each row of the box is visited exactly once.
            val shift =
                if ((boxIndex and 0x01) == 0) (boxIndex + 1) / 2 else -((boxIndex + 1) / 2)
            val y = centerOffset + shift
            // cleanup
            state_buf[0] = 0
            state_buf[1] = 0
            state_buf[2] = 0

            // Skip leading white pixels
            var x = scanboxleft
            val rowImage = scanrange.image
            // Afterwards x sits on the row's first black pixel or at the end, so counting always
            // begins on black.
            while (x < stateNum && !rowImage.get(x, y)) {
                x++
            }
            // Index of the run being counted: 0 black, 1 white, 2 black
            var dir = 0
            // In practice state_buf holds a black run at index 1, the white run after it at index
            // 2, and at index 0 the white run carried over from the previous triple; index 0 is 0
            // for a row's first triple.
            while (x < stateNum) {
                if (rowImage.get(x, y)) {
                    if (dir == 1) {
                        // A black pixel in state 1 lengthens the black run.
                        state_buf[1]++
                    } else if (dir == 2) {
                        // A black-white-black run is complete; check its proportions
                        if (scanrange.isRatioValid(state_buf)) {
                            // A triple is accepted only if the vertical cross-check at this column
                            // returns a centre; otherwise scanning goes on.
                            val confirmed_center =
                                scanrange.crossCheckVertical(y, x, state_buf)
                            if (confirmed_center != null) {
                                return confirmed_center
                            }
                        }
                        // Shift the counts and keep scanning
                        state_buf[0] = state_buf[2]
                        // The finished white run becomes the leading run of the next triple, and
                        // this black pixel starts its black count at 1, so overlapping triples are
                        // each tested.
                        state_buf[1] = 1
                        state_buf[2] = 0
                        dir = 1
                    } else {
                        // Reached only from state 0 at the row's first black pixel: the state
                        // moves to 1 and that pixel is counted there.
                        dir += 1
                        state_buf[dir]++
                    }
                } else {
                    // A white pixel in state 1 ends the black run and starts the trailing white
                    // count; in state 2 it lengthens that count.
                    if (dir == 1) {
                        dir += 1
                    }
                    state_buf[dir]++
                }
                x++

            }
            // Check the run that reaches the end of the row
            if (scanrange.isRatioValid(state_buf)) {
                // A triple still open at the row's end is tested with the right edge as its end
                // column.
                val confirmedCenter =
                    scanrange.crossCheckVertical(y, scanboxleft + scanboxright, state_buf)
                if (confirmedCenter != null) {
                    return confirmedCenter
                }
            }
            boxIndex++
        }
        // Fall back to the first candidate collected during the scan
        val estimatedMatch = scanrange.possibleCenters

        // With no confirmed centre and no stored candidate the search fails.
        if (estimatedMatch.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }

        // The stored candidate is cast, so the list must hold EstimatedModuleCenter objects.
        return estimatedMatch[0] as EstimatedModuleCenter
    }

    /**
     * Walks the line between the two points and returns the length of the first
     * black-white-black run, or NaN if no such run is found.
     */
    fun computeLineLength(
        x1Start: Int,
        y1Start: Int,
        x2Start: Int,
        y2Start: Int
    ): Float {
        val matrix = delegate as BitMatrix
        var fromX = x1Start
        var fromY = y1Start
        var toX = x2Start
        var toY = y2Start

        // For lines steeper than 45 degrees x and y are swapped, so each iteration steps one pixel
        // along the longer axis.
        val horizontalEdgeDomains = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (horizontalEdgeDomains) {
            // Walk along the longer axis by swapping x and y
            var tempEnd = fromX
            fromX = fromY
            fromY = tempEnd
            tempEnd = toX
            toX = toY
            toY = tempEnd
        }

        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // Bresenham error term: with dx 4 and dy 2 it starts at -2, rises by 2 each step, and y
        // advances at the second and fourth steps.
        var error = -dx / 2
        val xStep = if (fromX < toX) 1 else -1
        val yStep = if (fromY < toY) 1 else -1

        // In black pixels, looking for white, first or second time.
        var state = 0
        // xLimit is one step past the end, so the end pixel itself is tested.
        val xLimit = toX + xStep
        var x = fromX
        var y = fromY
        while (x != xLimit) {
            // realX and realY undo the swap before each pixel is read.
            val realX = if (horizontalEdgeDomains) y else x
            val realY = if (horizontalEdgeDomains) x else y
            // A pixel of the colour not expected in the current state ends the run
            if ((state == 1) == matrix.get(realX, realY)) {
                // State 0 ends on a white pixel, state 1 on black and state 2 on white; that last
                // change returns the Euclidean distance to this pixel, for example 5 for an offset
                // of 3 and 4.
                if (state == 2) {
                    val runX = x - fromX
                    val runY = y - fromY
                    return Math.sqrt((runY * runY + runX * runX).toDouble()).toFloat()
                }
                state++
            }

            error += dy
            if (error > 0) {
                // y must not pass toY, so the walk stops there even if x has steps left.
                if (y == toY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        // The second black run reached the end point
        if (state == 2) {
            // The length is measured to xLimit and toY wherever the walk stopped, so it includes
            // one pixel beyond the end along the main axis.
            val runX = xLimit - fromX
            val runY = toY - fromY
            return Math.sqrt((runY * runY + runX * runX).toDouble()).toFloat()
        }
        return Float.NaN
    }

    /**
     * Measures the run from the start point towards the end point and again in the
     * opposite direction, clipping the mirrored end point to the image.
     */
    fun computeExtendedLength(
        xStart: Int,
        yStart: Int,
        xEnd: Int,
        yEnd: Int
    ): Float {
        // First leg: from the start towards the given end point.
        val distance = computeLineLength(xStart, yStart, xEnd, yEnd)

        // Mirror of the end through the start: start 10 and end 30 give -10.
        var otherToXFinal = xStart - (xEnd - xStart)
        val matrix = delegate as BitMatrix
        var otherToYFinal = 0
        val otherToX: Float
        if (otherToXFinal < 0) {
            // Off the left edge, the scale is the fraction of the mirrored leg that fits: 10 / (10
            // - (-10)) = 0.5, and x is clipped to 0.
            otherToX = xStart.toFloat() / (xStart - otherToXFinal)
            otherToXFinal = 0
        } else {
            val columnCount = matrix.width
            if (otherToXFinal >= columnCount) {
                // Past the right edge, the same fraction is taken up to the last column.
                otherToX = (columnCount - 1 - xStart).toFloat() / (otherToXFinal - xStart)
                otherToXFinal = columnCount - 1
            } else {
                otherToX = 1.0f
            }
        }

        val yStartF = yStart.toFloat()
        // The mirrored y is scaled by the x fraction: yStart 20, yEnd 40 and scale 0.5 give 20 -
        // 20 * 0.5 = 10.
        val secondStep = (yStartF - (yEnd - yStart) * otherToX).toInt()
        val otherToY: Float
        if (secondStep < 0) {
            // Above the top edge the y fraction is computed while otherToYFinal keeps its initial
            // 0.
            otherToY = yStartF / (yStart - secondStep)
        } else {
            val rowCount = matrix.height
            if (secondStep >= rowCount) {
                // Below the bottom edge y is clipped to the last row with its own fraction.
                otherToY = (rowCount - 1 - yStart).toFloat() / (secondStep - yStart)
                otherToYFinal = rowCount - 1
            } else {
                otherToYFinal = secondStep
                otherToY = 1.0f
            }
        }

        // The x end is rescaled by the y fraction; in the example y 10 is in range, so the second
        // leg runs from (10, 20) to (0, 10).
        val distance2 = computeLineLength(
            xStart, yStart, ((otherToXFinal - xStart) * otherToY + xStart).toInt(), otherToYFinal
        )
        // Both legs start on the same pixel, so one pixel is subtracted from their sum.
        return distance2 + distance - 1.0f
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // SafeCollector wraps the downstream collector with the caller's coroutine context; the
        // delegate must be a suspend function taking it.
        val cs = SafeCollector(collector, coroutineContext)

        try {
            (delegate as suspend (SafeCollector) -> Unit)(cs)
        } finally {
            // release runs in finally, so the wrapper is released on normal return, exception and
            // cancellation alike.
            cs.release()
        }
    }

    /**
     * Needs an InputContentInfo delegate, as the type-8 constructor sets up.
     */
    fun requestPermission2() {
        (delegate as InputContentInfo).requestPermission()
    }

    /**
     * The delegate must be an AppCompatActivity, since both the button text and the fragment
     * manager come from it.
     */
    fun showError(message: String?) {
        val dialog = PopupDialogFragment().apply {
            this.message = UrlBuilder.concat("", message)
            positiveText = (this@RefreshListener.delegate as AppCompatActivity).getString(StringIds.SYSTEM_OK)
            positiveListener = DismissClickListener(5)
        }
        val manager = (delegate as AppCompatActivity).supportFragmentManager
        // The dialog is added under the tag "ErrorHelper".
        dialog.show(manager, "ErrorHelper")
    }

    /**
     * Completes the target of the Holder wrapped by the MenuItemClickListener delegate; the result
     * itself is ignored.
     */
    override fun onSuccess(result: Any?) {
        (((delegate as MenuItemClickListener).delegate) as Holder).target.complete()
    }

    /**
     * Acts only on an expired session: it marks a session as pending and starts one at once only
     * when this process is in the foreground; otherwise the flag waits for onSessionTick.
     */
    fun checkForeground() {
        val smd = delegate as SessionHolder
        smd.checkThread()
        val sr = smd.root as SessionRoot
        val metadata = sr.store
        SessionRoot.checkStore(metadata)
        if (metadata.isSessionExpired(System.currentTimeMillis())) {
            val subval = sr.store
            SessionRoot.checkStore(subval)
            subval.sessionPending.set(true)
            // getMyMemoryState fills the given object with this process's state, including its
            // importance.
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {

                val subsigneddigits = sr.logger
                SessionRoot.checkLogger(subsigneddigits)
                subsigneddigits.verbose.log("Detected application was in foreground")
                val curCalc = System.currentTimeMillis()
                // isForeground is passed as false, so "_aib" is never added to a session started
                // here.
                startSession(false, curCalc)
            }
        }
    }

    fun logEventByType(
        internalName: Int,
        eventOrName: String?,
        params: List<*>,
        monitored: Boolean,
        alsoMonitored: Boolean
    ) {
        // Offset by one: internalName 1 picks debug, 2 an error channel, 4 verbose, 5 a warning
        // channel, and any other value, 3 included, picks info. For 2 and 5, monitored wins;
        // otherwise alsoMonitored false picks the not-monitored variant and true the plain one, so
        // (2, false, true) gives logger.error.
        val builder = when (internalName - 1) {
            0 -> {
                val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                SessionRoot.checkLogger(logger)
                logger.debug
            }

            1 -> {
                if (monitored) {
                    val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                    SessionRoot.checkLogger(logger)
                    logger.errorMonitored
                } else if (!alsoMonitored) {
                    val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                    SessionRoot.checkLogger(logger)
                    logger.errorNotMonitored
                } else {
                    val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                    SessionRoot.checkLogger(logger)
                    logger.error
                }
            }

            3 -> {
                val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                SessionRoot.checkLogger(logger)
                logger.verbose
            }

            4 -> {
                if (monitored) {
                    val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                    SessionRoot.checkLogger(logger)
                    logger.warningMonitored
                } else if (!alsoMonitored) {
                    val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                    SessionRoot.checkLogger(logger)
                    logger.warningNotMonitored
                } else {
                    val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                    SessionRoot.checkLogger(logger)
                    logger.warning
                }
            }

            else -> {
                val logger = ((this.delegate as SessionHolder).root as SessionRoot).logger
                SessionRoot.checkLogger(logger)
                logger.info
            }
        }
        when (params.size) {
            0 -> builder.log(eventOrName)
            1 -> builder.logWithValue(params[0], eventOrName)
            2 -> builder.logWithValues(eventOrName, params[0], params[1])
            // More than three values are dropped and only the name is logged.
            3 -> builder.logWithThreeValues(eventOrName, params[0], params[1], params[2])
            else -> builder.log(eventOrName)
        }

    }

    /**
     * Expiry is checked against currentTime before lastSessionTime is overwritten with it, and a
     * session starts whenever the pending flag is set, whether here or earlier by checkForeground.
     */
    fun onSessionTick(currentTick: Boolean, currentTime: Long) {
        val metadata = delegate as SessionHolder
        metadata.checkThread()
        metadata.checkInitialized()
        val root = metadata.root as SessionRoot
        val subType = root.store
        SessionRoot.checkStore(subType)
        if (subType.isSessionExpired(currentTime)) {
            val id = root.store
            SessionRoot.checkStore(id)
            id.sessionPending.set(true)
        }
        val info = root.store
        SessionRoot.checkStore(info)
        info.lastSessionTime.set(currentTime)
        val query = root.store
        SessionRoot.checkStore(query)
        // currentTick becomes startSession's isForeground.
        if (query.sessionPending.get()) {
            startSession(currentTick, currentTime)
        }
    }

    /**
     * Forwards to the View delegate.
     */
    override fun setVisibility(visibility: Int) {
        (delegate as View).setVisibility(visibility)
    }

    fun startSession(
        isForeground: Boolean,
        paramsNewEntity: Long
    ) {
        val smd = delegate as SessionHolder
        smd.checkThread()

        val sr = smd.root as SessionRoot

        // A disabled root leaves the pending flag set, so a later onSessionTick calls this again.
        if (!sr.isEnabled()) {
            return
        }

        val metadata = sr.store
        SessionRoot.checkStore(metadata)
        metadata.lastSessionTime.set(paramsNewEntity)
        val realtime = SystemClock.elapsedRealtime()
        val signdigits = sr.logger
        SessionRoot.checkLogger(signdigits)
        signdigits.verbose.logWithValue(realtime, "Session started, time")
        // The session id is the start time in whole seconds: 12345678 ms gives 12345.
        val divBy1000 = paramsNewEntity / 1000
        val divBy1000Also = divBy1000
        val query = sr.client
        SessionRoot.checkClient(query)
        query.setUserProperty(paramsNewEntity, divBy1000Also, "auto", "_sid")
        val dif = sr.store
        SessionRoot.checkStore(dif)
        dif.sessionPending.set(false)
        val param1 = Bundle()
        param1.putLong("_sid", divBy1000)
        val configKey = ConfigKeys.SESSION_START_AIB
        // "_aib" is added only when the config flag is on and the caller passed isForeground true.
        if (sr.config.getBoolean(null, configKey) && isForeground) {
            param1.putLong("_aib", 1L)
        }
        val subtype = sr.client
        SessionRoot.checkClient(subtype)
        subtype.logEvent(paramsNewEntity, param1, "auto", "_s")
        SessionFlagHolder.INSTANCE.flags.get() as SessionFlags
        val key = ConfigKeys.SESSION_START_FFR
        // "_ssr" is sent only when this flag is on and the stored "_ffr" value is non-empty; null
        // counts as empty.
        val b = sr.config.getBoolean(null, key)
        if (!b) {
            return
        }
        val subig = sr.store
        SessionRoot.checkStore(subig)
        val ffV = subig.ffrValue.get()
        val str = ffV
        if (TextUtils.isEmpty(str)) {
            return
        }

        val bundle2 = Bundle()
        bundle2.putString("_ffr", str)
        val subsigna = sr.client
        SessionRoot.checkClient(subsigna)
        subsigna.logEvent(paramsNewEntity, bundle2, "auto", "_ssr")
    }
}
