/*
 * Wraps one object of varying type in the single `delegate` field and adapts it to many unrelated
 * callback and builder interfaces, each of which casts `delegate` to the type it needs. The
 * constructor that runs decides which methods can work: keyboard, drawer, fragment navigation,
 * permission results, content-info building, latch release, scheduler settings, window insets,
 * floating-action-button sizing, and QR decoding. QR decoding goes from `decode` to `decodeData`,
 * which unmasks the matrix, collects and de-interleaves codewords, corrects them with the wrapped
 * Reed-Solomon decoder and parses the data segments. If the first pass fails, `decode` restores
 * and transposes the matrix and calls `decodeData` again as a mirrored read.
 */
package app.delegate;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigationrail.NavigationRailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;

import blocks.CodewordBlock;

import clientapi.ClientCallbacks;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import connection.ConnectionListener;

import defaults.Defaults;

import permissions.PermissionHelper;

import enums.EnumHelper;

import fab.SizeSpec;

import factories.ValueFactory;

import config.FeatureFlags;

import androidx.core.graphics.Insets;

import app.home.AnimationResources;
import app.home.DrawerMenuFragment;
import app.home.IdResources;
import app.home.NewsFragment;
import app.home.TestFragment;
import app.home.WebviewDialogClickListener;

import inject.InstanceProvider;

import logging.LogEventBuilder;

import mlkitlog.EventDetails;
import mlkitlog.LogEventFactory;
import mlkitlog.ScannerOptionsInfo;
import mlkitlog.VariantType;

import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import my.gov.norlenix.sukmasarawak.lib.tool.ParcelableArrayMap;

import parsing.MatrixParser;

import app.session.RefreshListener;

import platform.ContentInfoCalls;

import qrcode.FormatInfo;
import qrcode.MirroredMarker;
import qrcode.QrHelpers;
import qrcode.SegmentDecoder;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import registry.ComponentRegistry;

import runtime.Clock;
import runtime.RuntimeDefaults;

import scanner.BarcodeFields;
import scanner.ScannerRuntime;

import scheduling.PriorityConfig;
import scheduling.SchedulerSettings;
import scheduling.SchedulingFlag;

import tasks.TaskCancelListener;
import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

import transport.EventPriority;

/**
 * One instance can satisfy every listed interface, but each method works only while `delegate`
 * holds the type that method casts to. Calling any other method throws ClassCastException, or
 * NullPointerException when `delegate` is null.
 */
public class MenuItemClickListener implements ContentBuilder, ConnectionListener, SizeSpec, LogEventFactory, BarcodeFields, androidx.activity.result.ActivityResultCallback,
        com.google.android.material.internal.InsetsListener, TaskSuccessListener, TaskFailureListener, TaskCancelListener, AccessibilityViewCommand, ValueFactory {
    /**
     * Set by the constructors and read by every method. It is public and not final, so outside
     * code may swap the wrapped object between calls.
     */
    public Object delegate;

    public MenuItemClickListener(Object delegate) {
        this.delegate = delegate;
    }

    /** The kind selects which object this instance wraps. */
    public MenuItemClickListener(int kind) {
        // Kind 13 builds the Reed-Solomon decoder over the QR code field that `decodeData` needs.
        // Kind 21 builds a latch with count one, so the first success, failure or cancel signal
        // releases any waiter. Kind 26 stores a reference to the shared `RuntimeDefaults.config`
        // registry rather than a new one. Any kind not listed falls back to `Defaults.VALUE`.
        switch (kind) {
            case 12:
                delegate = new ComponentRegistry();
                return;
            case 13:
                delegate = new ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256);
                return;
            case 20:
                delegate = new RefreshListener();
                return;
            case 21:
                delegate = new CountDownLatch(1);
                return;
            case 26:
                {
                    ComponentRegistry registry = RuntimeDefaults.config;
                    delegate = registry;
                    return;
                }
            default:
                delegate = Defaults.VALUE;
                return;
        }
    }

    public MenuItemClickListener(ClipData clip, int source) {
        // The builder created here is what `setExtras`, `setLinkUri`, `setFlags` and `build` cast
        // to and act on.
        delegate = ContentInfoCalls.createBuilder(clip, source);
    }

    /**
     * Leaves `delegate` null. Only `hideKeyboard` and `showKeyboard` check for that case.
     */
    public MenuItemClickListener() {}

    @Override
    public mlkitlog.EventLogRequest createLogRequest() {

        LogEventBuilder builder = new LogEventBuilder(4);

        // The variant is read from the scanner runtime each time a request is built, not fixed
        // when the object is made.
        VariantType variant = ScannerRuntime.isThickVariant() ? VariantType.TYPE_THICK : VariantType.TYPE_THIN;

        builder.variant = variant;
        common.ValueWrapper parameter = new common.ValueWrapper(18);
        // The cast requires `delegate` to hold scanner options. That value is wrapped and becomes
        // the details of the logged event.
        parameter.value = (ScannerOptionsInfo) delegate;
        builder.details = new EventDetails(parameter);
        return new mlkitlog.EventLogRequest(builder, 0);
    }

    @Override
    public int getBadgeWidth() {
        return ((zzq) delegate).q;
    }

    @Override
    public String getText() {
        return ((zzq) delegate).r;
    }

    @Override
    public int getSpacing() {
        return ((zzq) delegate).t;
    }

    @Override
    public void onConnected() {
        ((ClientCallbacks) delegate).onConnected(null);
    }

    /**
     * Closes the given drawer view unless its lock mode is 2.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawer = (DrawerLayout) delegate;
        // The drawer is closed with animation, and the method returns true only in that case. It
        // returns false when the view is already closed or locked, which reports the command as
        // not handled.
        if (drawer.isDrawerOpen(view) && drawer.getDrawerLockMode(view) != 2) {
            drawer.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    /**
     * Returns the exact height of the resource within the layout.
     */
    @Override
    public int getHeight() {
        // The measured height is only meaningful after a measure pass; before one it is zero.
        return ((ExtendedFloatingActionButton) delegate).getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Both dimensions are wrap-content, so the parent sizes the view to its content.
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Hides the soft keyboard for the wrapped view.
     */
    public void hideKeyboard() {
        View v = (View)delegate;

        // Casting null succeeds in Java, so this check covers an instance built with no delegate.
        // Flags of 0 hide the keyboard without extra conditions.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the wrapped view (or the focused view of its window) and posts a task on it.
     */
    public void showKeyboard() {
        View v = (View) delegate;
        if (v == null) {
            return;
        }
        View view;
        // A view that is neither in edit mode nor a text editor cannot take the keyboard itself,
        // so the window's currently focused view is used instead. Otherwise the wrapped view
        // requests focus and is used.
        if (!v.isInEditMode() && !v.onCheckIsTextEditor()) {
            view = v.getRootView().findFocus();
        } else {
            v.requestFocus();
            view = v;
        }
        // If nothing in the window has focus, the root content view is used as a last resort.
        if (view == null) {
            view = v.getRootView().findViewById(android.R.id.content);
        }
        // The task is posted, not run now, so it runs on the view's thread after the current work.
        // It is skipped entirely when the window lacks focus.
        if (view != null && view.hasWindowFocus()) {
            view.post(new com.google.android.material.bottomappbar.KeyboardRunnable(2, view));
        }
    }

    public void navigateToSection(ParcelableArrayMap info) {
        // The id is trimmed and upper-cased before comparing, so " news " selects the news branch.
        // Any id other than HOME or NEWS does nothing.
        String id = info.map.getOrDefault("id", null);
        DrawerMenuFragment frag = ((DrawerMenuFragment)delegate);

        if(id.trim().toUpperCase().equals("HOME")) {
            frag.popBackStackTo(0);

            //show the fragment in the main content area
            TestFragment fragment = new TestFragment();
            androidx.fragment.app.FragmentManager fm = frag.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            // Replaces whatever fragment fills the main content area and records the change on the
            // back stack, so Back restores the previous content.
            ft.replace(IdResources.main_content_area, fragment,"FRAGMENT_Sample1");
            ft.addToBackStack(null);
            ft.commit();

            // The drawer is closed only while the `align_bottom` flag is off; with it on, the
            // drawer stays as it is.
            if(!FeatureFlags.align_bottom)
                frag.drawerLayout.closeDrawers();
        }
        else
        if(id.trim().toUpperCase().equals("NEWS")) {
            frag.popBackStackTo(1);

            //show the fragment in the main content area
            NewsFragment fragment = new NewsFragment();
            androidx.fragment.app.FragmentManager fm = frag.getActivity().getSupportFragmentManager();

            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            // The arguments are enter, exit, pop-enter and pop-exit. Forward navigation therefore
            // slides left and going back slides right.
            ft.setCustomAnimations(AnimationResources.slide_left, AnimationResources.slide_left,
                    AnimationResources.slide_right, AnimationResources.slide_right);

            ft.replace(IdResources.main_content_area, fragment,"FRAGMENT_Sample2");
            ft.addToBackStack(null);
            ft.commit();

            if(!FeatureFlags.align_bottom)
                frag.drawerLayout.closeDrawers();
        }
    }

    /**
     * Handles the permission request result: asks again if anything was denied,
     * otherwise sets up the web view.
     *
     * @param result map of permission to granted flag
     */
    @Override
    public void onActivityResult(Object result) {
        // The result is a map from permission name to whether it was granted.
        Map<String, Boolean> permissions = (Map<String, Boolean>) result;

        Objects.toString(permissions);
        // A single false value is enough to show the dialog. For example, a camera grant with a
        // storage denial shows it. An empty map contains no false, so it goes straight to web view
        // setup.
        if (permissions.containsValue(false)) {
            PAGE_Webview host = ((PAGE_Webview)delegate);
            // Both buttons call back into this object; the integer passed (0 or 1) tells the two
            // dialog listeners apart.
            PermissionHelper.from(host).showPermissionDialog(
                    new WebviewDialogClickListener(this,0),
                    new WebviewDialogClickListener(this,1),
                    PermissionHelper.from(host).messageFor(PermissionHelper.PERMISSION_DENIED));
        }
        else
            ((PAGE_Webview)delegate).setupWebView();
    }

    @Override
    public void setExtras(Bundle extras) {
        // These four methods need `delegate` to be the platform builder made by the (ClipData,
        // int) constructor.
        ContentInfoCalls.setExtras((ContentInfo.Builder) delegate, extras);
    }
    @Override
    public void setLinkUri(Uri linkUri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) delegate, linkUri);
    }
    @Override
    public void setFlags(int flags) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) delegate, flags);
    }
    @Override
    public ContentInfoCompat build() {
        // The platform ContentInfo built here is wrapped before being handed to the compat object.
        return new ContentInfoCompat(
                new common.ValueWrapper(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton)delegate).extendedPaddingEnd;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton)delegate).extendedPaddingStart;
    }

    @Override
    public int getExtendedWidth() {
        // Swaps the collapsed padding on both sides for the extended start and end paddings. For
        // example, width 200, collapsed padding 16, start 24 and end 24 give 200 - 32 + 48 = 216.
        return ((ExtendedFloatingActionButton)delegate).getMeasuredWidth()
                - 2 * ((ExtendedFloatingActionButton)delegate).getCollapsedPadding()
                + ((ExtendedFloatingActionButton)delegate).extendedPaddingStart
                + ((ExtendedFloatingActionButton)delegate).extendedPaddingEnd;
    }

    @Override
    public void onConnectionSuspended(int i) {
        ((ClientCallbacks)delegate).onConnectionSuspended(i);
    }

    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch)delegate).countDown();
    }
    @Override
    public void signal() {
        ((CountDownLatch)delegate).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch)delegate).countDown();
    }

    public void completeTask() {
        ((com.google.android.gms.tasks.Task) ((RefreshListener) delegate).delegate).setResult(null);
    }

    @Override
    public Object get() {
        // Builds scheduler settings from the provider's clock and one PriorityConfig per event
        // priority. DEFAULT gets 30000 and 86400000 with no flags, and HIGHEST gets 1000 and
        // 86400000 with no flags. VERY_LOW gets 86400000 for both values and requires an unmetered
        // network and an idle device.
        Clock clock = (Clock) ((InstanceProvider)delegate).get();
        Map<EventPriority, PriorityConfig> schedulerConfigMap = new HashMap<>();

        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerConfigMap.put(
                EventPriority.DEFAULT,
                new PriorityConfig(30000L, 86400000L, defaultFlags));

        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerConfigMap.put(
                EventPriority.HIGHEST,
                new PriorityConfig(1000L, 86400000L, highestFlags));

        if (Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        // The flag set is wrapped as unmodifiable, so the resulting config cannot have its
        // conditions changed afterwards.
        Set veryLowFlags = Collections
                .unmodifiableSet(
                        new HashSet<>(
                                Arrays
                                        .asList(SchedulingFlag.NETWORK_UNMETERED, SchedulingFlag.DEVICE_IDLE)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerConfigMap.put(
                EventPriority.VERY_LOW,
                new PriorityConfig(86400000L, 86400000L, veryLowFlags));

        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Exactly three priorities are put into the map. Adding an EventPriority constant without
        // a matching entry here makes every call throw IllegalStateException.
        if (schedulerConfigMap.keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerSettings(clock, schedulerConfigMap);
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets, com.google.android.material.internal.RelativePadding relativePadding) {
        // 7 selects the system bars
        Insets systemBarsInsets = insets.getInsets(7);
        // Each edge setting is a nullable Boolean. Null means the view's fitsSystemWindows value
        // decides, and a non-null value overrides it. For example, a null top setting with
        // fitsSystemWindows true adds the top system-bar inset.
        Boolean applyToTop = ((NavigationRailView) delegate).paddingTopSystemWindowInsets;
        if (applyToTop == null ? ((View) delegate).getFitsSystemWindows() : applyToTop) {
            relativePadding.top += systemBarsInsets.top;
        }
        Boolean applyToBottom = ((NavigationRailView)delegate).paddingBottomSystemWindowInsets;
        if (applyToBottom == null ? ((View) delegate).getFitsSystemWindows() : applyToBottom) {
            relativePadding.bottom += systemBarsInsets.bottom;
        }

        Boolean applyToSides = ((NavigationRailView)delegate).paddingStartSystemWindowInsets;
        if (applyToSides == null ? ((View) delegate).getFitsSystemWindows() : applyToSides) {
            // Start padding takes the right inset in right-to-left layouts and the left inset
            // otherwise. End padding is never adjusted here.
            relativePadding.start += com.google.android.material.internal.ViewUtils.isLayoutRtl(v) ? systemBarsInsets.right : systemBarsInsets.left;
        }

        // `relativePadding` is changed in place before being applied. The insets are returned
        // unconsumed, so child views still receive them.
        v.setPaddingRelative(relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
        return insets;
    }

    public DecoderResult decode(BitMatrix bits, Map hints)
            throws FormatException, ChecksumException {

        // The parser holds the matrix that both attempts read and modify.
        MatrixParser parser = new MatrixParser(bits, 4);
        FormatException fe = null;
        ChecksumException ce = null;
        try {

            return decodeData(parser, hints);
        } catch (FormatException e) {
            fe = e;
        } catch (ChecksumException e) {
            ce = e;
        }

        try {

            // Revert the bit matrix
            parser.remask();

            // Drop the cached version and format information
            parser.parsedVersion = null;
            parser.parsedFormatInfo = null;

            // Will be attempting a mirrored reading of the version and format info.
            parser.mirrored = true;

            // Preemptively read the version.
            parser.readVersion();

            // Preemptively read the format information.
            parser.readFormatInfo();

            // Prepare for a mirrored reading by transposing the matrix.
            for (int x = 0; x < ((BitMatrix) parser.data).getWidth(); x++) {
                BitMatrix matrix = (BitMatrix) parser.data;
                for (int y = x + 1; y < matrix.getHeight(); y++) {
                    if (matrix.get(x, y) != matrix.get(y, x)) {
                        matrix.flip(y, x);
                        matrix.flip(x, y);
                    }
                }
            }

            // This second call reads the transposed matrix, using the version and format
            // information cached by the reads above.
            DecoderResult result = decodeData(parser, hints);

            // Success! Notify the caller that the code was mirrored.
            result.setOther(new MirroredMarker());


            return result;

        } catch (FormatException | ChecksumException e) {
            // Throw the exception from the original reading
            if (fe != null) {
                // Only one of `fe` and `ce` is set, because the first attempt fails with a single
                // exception. The mirrored attempt's own exception is discarded, and the caller
                // sees the first failure.
                throw fe;
            }
            throw ce;
        }
    }

    /**
     * Decodes the symbol held by the parser: unmasks the matrix, reads the raw codewords,
     * performs error correction and then decodes the data segments.
     */
    public DecoderResult decodeData(MatrixParser parser, Map hints)
            throws ChecksumException, FormatException {

        // The error-correction level and data mask come from the format information. The mask
        // index selects a mask value from `EnumHelper`.
        Version version = parser.readVersion();
        int ecLevel = parser.readFormatInfo().errorCorrectionLevel;
        FormatInfo formatInfo = parser.readFormatInfo();
        Version maskVersion = parser.readVersion();
        int dataMask = EnumHelper.valuesOf(8)[formatInfo.dataMask];
        BitMatrix bitMatrix = (BitMatrix) parser.data;

        // Undo the data mask
        int size = bitMatrix.getHeight();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                // `i` is the row and `j` the column. BitMatrix.flip takes (x, y), hence the order
                // (j, i).
                if (QrHelpers.isMasked(dataMask, i, j)) {
                    bitMatrix.flip(j, i);
                }
            }
        }

        // Mark the regions that do not carry data
        int dimensionOffset = maskVersion.getVersionNumber() * 4;
        int dimension = dimensionOffset + 17;
        BitMatrix functionPattern = new BitMatrix(dimension, dimension);
        functionPattern.setRegion(0, 0, 9, 9);
        int farCorner = dimensionOffset + 9;
        functionPattern.setRegion(farCorner, 0, 8, 9);
        functionPattern.setRegion(0, farCorner, 9, 8);
        int[] alignmentCenters = maskVersion.getAlignmentPatternCenters();
        int max = alignmentCenters.length;
        for (int x = 0; x < max; x++) {
            int top = alignmentCenters[x] - 2;
            for (int y = 0; y < max; y++) {
                // Skips the alignment positions that would overlap a finder pattern: the
                // first/first, first/last and last/first combinations. For version 2, with centres
                // 6 and 18, only (18, 18) is marked, as the 5×5 square from 16 to 20.
                if ((x != 0 || (y != 0 && y != max - 1)) && (x != max - 1 || y != 0)) {
                    functionPattern.setRegion(alignmentCenters[y] - 2, top, 5, 5);
                }
            }
        }
        // Marks the timing patterns along row 6 and column 6, each starting at 9 and running 4 ×
        // version modules.
        functionPattern.setRegion(6, 9, 1, dimensionOffset);
        functionPattern.setRegion(9, 6, dimensionOffset, 1);
        // Only versions 7 and above reserve two 6×3 version-information blocks, next to the
        // top-right and bottom-left finders.
        if (maskVersion.getVersionNumber() > 6) {
            int versionInfoStart = dimensionOffset + 6;
            functionPattern.setRegion(versionInfoStart, 0, 3, 6);
            functionPattern.setRegion(0, versionInfoStart, 6, 3);
        }

        boolean readingUp = true;
        int totalCodewords = maskVersion.getTotalCodewords();
        byte[] resultBytes = new byte[totalCodewords];
        int resultOffset = 0;
        int currentByte = 0;
        int bitsRead = 0;
        // Read columns in pairs, from right to left
        for (int j = size - 1; j > 0; j -= 2) {
            // Column 6 holds the vertical timing pattern. Stepping past it shifts the remaining
            // pairs to columns (5,4), (3,2) and (1,0).
            if (j == 6) {
                // Skip column 6
                j--;
            }
            // Read alternatingly from bottom to top then top to bottom
            for (int count = 0; count < size; count++) {
                // Rows run bottom-to-top in one column pair and top-to-bottom in the next,
                // following the zigzag placement order.
                int i = readingUp ? size - 1 - count : count;
                for (int col = 0; col < 2; col++) {
                    // Ignore bits covered by the function pattern
                    if (!functionPattern.get(j - col, i)) {
                        // Read a bit
                        bitsRead++;
                        // Bits are packed most significant first. Eight readable modules make one
                        // codeword byte.
                        currentByte <<= 1;
                        if (bitMatrix.get(j - col, i)) {
                            currentByte |= 1;
                        }
                        // If we've made a whole byte, save it off
                        if (bitsRead == 8) {
                            resultBytes[resultOffset++] = (byte) currentByte;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp = !readingUp; // switch directions
        }
        // The readable modules must yield exactly the version's codeword count. Fewer bytes mean
        // the matrix does not fit the version and is reported as a format error.
        if (resultOffset != totalCodewords) {
            throw FormatException.getFormatInstance();
        }
        // The output array is sized from `maskVersion`, so it must agree with `version`, which is
        // used for the block layout.
        if (totalCodewords != version.getTotalCodewords()) {
            throw new IllegalArgumentException();
        }

        // Separate into data blocks
        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ErrorCorrectionLevel.values()[EnumHelper.ordinalOf(ecLevel)]);

        // Count total number of blocks
        int totalBlocks = 0;
        Version.ECB[] ecBlockArray = ecBlocks.getECBlocks();
        for (Version.ECB ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.getCount();
        }
        // Each block is sized as its data codewords plus the error-correction codewords per block
        // shared by the whole level.
        CodewordBlock[] dataBlocks = new CodewordBlock[totalBlocks];
        int numResultBlocks = 0;
        for (Version.ECB ecBlock : ecBlockArray) {
            for (int i = 0; i < ecBlock.getCount(); i++) {
                int numDataCodewords = ecBlock.getDataCodewords();
                int numBlockCodewords =
                        ecBlocks.getECCodewordsPerBlock() + numDataCodewords;
                dataBlocks[numResultBlocks++] = new CodewordBlock(numDataCodewords, new byte[numBlockCodewords]);
            }
        }

        // All blocks have the same amount of data, except that the last n
        // (where n may be 0) have 1 more byte. Figure out where these start.
        int shorterBlocksTotalCodewords = dataBlocks[0].codewords.length;
        int longerBlocksStartAt = totalBlocks - 1;
        while (longerBlocksStartAt >= 0) {
            int numCodewords = dataBlocks[longerBlocksStartAt].codewords.length;
            if (numCodewords == shorterBlocksTotalCodewords) {
                break;
            }
            longerBlocksStartAt--;
        }
        longerBlocksStartAt++;

        int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.getECCodewordsPerBlock();
        // Fill the data codewords that all blocks share.
        int rawCodewordsOffset = 0;
        // Codewords are interleaved: byte 0 goes to block 0, byte 1 to block 1, and so on,
        // round-robin over every block for each shared data position.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                dataBlocks[j].codewords[i] = resultBytes[rawCodewordsOffset++];
            }
        }
        // Read the extra data codeword of all of the "larger" blocks.
        for (int j = longerBlocksStartAt; j < numResultBlocks; j++) {
            dataBlocks[j].codewords[shorterBlocksNumDataCodewords] = resultBytes[rawCodewordsOffset++];
        }
        // Now read the remaining codewords; the "larger" blocks are shifted by one.
        int maxCodewords = dataBlocks[0].codewords.length;
        for (int i = shorterBlocksNumDataCodewords; i < maxCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                // Longer blocks carry one extra data codeword, so their error-correction codewords
                // sit one index later than those of the shorter blocks.
                int iOffset = j < longerBlocksStartAt ? i : i + 1;
                dataBlocks[j].codewords[iOffset] = resultBytes[rawCodewordsOffset++];
            }
        }

        // Count total number of data bytes
        int totalBytes = 0;
        for (CodewordBlock dataBlock : dataBlocks) {
            totalBytes += dataBlock.dataCount;
        }
        byte[] resultBytesOut = new byte[totalBytes];
        int resultOffsetOut = 0;

        // Error-correct and copy data blocks together into a stream of bytes
        for (CodewordBlock dataBlock : dataBlocks) {
            // Bytes are widened to unsigned ints for the Reed-Solomon decoder, which corrects the
            // array in place. This requires the decoder that kind 13 stores in `delegate`. A
            // correction failure is reported as a checksum error.
            byte[] codewordBytes = dataBlock.codewords;
            int numDataCodewords = dataBlock.dataCount;
            int size2 = dataBlock.codewords.length;
            int[] codewordData = new int[size2];
            int i = 0;         // used as index
            while (i < codewordData.length) {
                codewordData[i] = codewordBytes[i] & 0xFF;
                i++;
            }
            int numEcCodewords = size2 - numDataCodewords;
            try {
                ((ReedSolomonDecoder)delegate).decode(codewordData, numEcCodewords);
            } catch (ReedSolomonException ignored) {
                throw ChecksumException.getChecksumInstance();
            }
            // Only the corrected data codewords are copied back; the error-correction codewords
            // are not needed after this step.
            for (int i1 = 0; i1 < numDataCodewords; i1++) {
                codewordBytes[i1] = (byte) codewordData[i1];
            }

            // Copy to result array
            for (int i1 = 0; i1 < numDataCodewords; i1++) {
                resultBytesOut[resultOffsetOut++] = codewordBytes[i1];
            }
        }

        // Decode the contents of that stream of bytes
        BitSource bitSource = new BitSource(resultBytesOut);
        StringBuilder text = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        int symbolSequence = -1;
        int parityData = -1;
        boolean fc1InEffect = false;
        CharacterSetECI currentCharsetEci = null;
        int versionNumber = version.getVersionNumber();
        // The length of the character-count field depends on the version band: 1–9, 10–26 or
        // 27–40. `countBits` holds that length for one version from each band, at versions 1, 10
        // and 27.
        int countBitsIndex = versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2;
        Mode mode;
        try {
            do {
                // A stream with fewer than 4 bits left is treated as terminated even without an
                // explicit terminator.
                if (bitSource.available() < 4) {
                    mode = Mode.TERMINATOR;
                } else {
                    // Reads the 4-bit mode indicator. An undefined value throws
                    // IllegalArgumentException, which the outer catch turns into a
                    // FormatException.
                    switch (bitSource.readBits(4)) {
                        case 0:
                            mode = Mode.TERMINATOR;
                            break;
                        case 1:
                            mode = Mode.NUMERIC;
                            break;
                        case 2:
                            mode = Mode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = Mode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = Mode.BYTE;
                            break;
                        case 5:
                            mode = Mode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = Mode.ECI;
                            break;
                        case 8:
                            mode = Mode.KANJI;
                            break;
                        case 9:
                            mode = Mode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = Mode.HANZI;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                int[] countBits = {mode.getCharacterCountBits(Version.getVersionForNumber(1)),
                        mode.getCharacterCountBits(Version.getVersionForNumber(10)), mode.getCharacterCountBits(Version.getVersionForNumber(27))};
                switch (mode) {
                    case TERMINATOR:
                        break;
                    case STRUCTURED_APPEND:
                        if (bitSource.available() < 16) {
                            throw FormatException.getFormatInstance();
                        }
                        // The structured-append header is an 8-bit sequence byte followed by an
                        // 8-bit parity byte. Both stay -1 in the result when the header is absent.
                        symbolSequence = bitSource.readBits(8);
                        parityData = bitSource.readBits(8);
                        break;
                    case ECI: {
                        int firstByte = bitSource.readBits(8);
                        int eciValue;
                        // The ECI designator is one, two or three bytes long, depending on whether
                        // its leading bits are 0, 10 or 110. For example, 0x81 followed by 0x00
                        // gives (0x01 << 8) | 0 = 256.
                        if ((firstByte & 0x80) == 0) {
                            eciValue = firstByte & 0x7f;
                        } else if ((firstByte & 0xc0) == 128) {
                            eciValue = (firstByte & 0x3f) << 8 | bitSource.readBits(8);
                        } else {
                            if ((firstByte & 0xe0) != 192) {
                                throw FormatException.getFormatInstance();
                            }
                            eciValue = (firstByte & 0x1f) << 16 | bitSource.readBits(16);
                        }
                        // Values of 900 and above, and values with no known character set, are
                        // rejected as format errors. A valid ECI changes the charset used by later
                        // byte segments.
                        if (eciValue < 0 || eciValue >= 900) {
                            throw FormatException.getFormatInstance();
                        }
                        currentCharsetEci = CharacterSetECI.getCharacterSetECIByValue(eciValue);
                        if (currentCharsetEci == null) {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    }
                    case FNC1_FIRST_POSITION:
                    case FNC1_SECOND_POSITION:
                        // Once set, the FNC1 flag stays on for every later alphanumeric segment in
                        // this symbol.
                        fc1InEffect = true;
                        break;
                    case HANZI: {
                        int subset = bitSource.readBits(4);
                        int count = bitSource.readBits(countBits[countBitsIndex]);
                        // only subset 1 is decoded
                        if (subset == 1) {
                            SegmentDecoder.decodeHanzi(bitSource, text, count);
                        }
                        break;
                    }
                    default: {
                        // The count field width comes from the version band chosen above; the
                        // count is then passed to the decoder for this mode.
                        int count = bitSource.readBits(countBits[countBitsIndex]);
                        switch (mode) {
                            case NUMERIC:
                                SegmentDecoder.decodeNumeric(bitSource, text, count);
                                break;
                            case ALPHANUMERIC:
                                SegmentDecoder.decodeAlphanumeric(bitSource, text, count, fc1InEffect);
                                break;
                            case BYTE:
                                SegmentDecoder.decodeByte(bitSource, text, count, currentCharsetEci, byteSegments, hints);
                                break;
                            case KANJI:
                                SegmentDecoder.decodeKanji(bitSource, text, count);
                                break;
                            default:
                                throw FormatException.getFormatInstance();
                        }
                        break;
                    }
                }
            } while (mode != Mode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            throw FormatException.getFormatInstance();
        }

        // Byte segments are reported as null when there are none, and the error-correction level
        // is passed on as its name.
        return new DecoderResult(
                resultBytesOut,
                text.toString(),
                byteSegments.isEmpty() ? null : byteSegments,
                QrHelpers.levelName(ecLevel),
                symbolSequence,
                parityData);
    }


}
