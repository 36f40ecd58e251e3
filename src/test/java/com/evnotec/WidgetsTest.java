/*
 * Robolectric tests that build each widget from attribute sets made in code, lay it out in a fixed
 * 400 by 800 frame, and drive it with real touch events, button clicks and dialog input. Listener
 * reports are gathered into lists and compared in firing order, so an extra or missing report
 * fails a test. Dialog helpers idle the main looper before reading the latest dialog, because a
 * click posts its dialog rather than showing it at once. The last two tests check UriUtils and
 * EqUtils without any widget.
 */
package com.evnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ren.yinbao.tuner.R;

/**
 * Each widget family the screens use, built from its XML attributes: what the user does on the real view reaches
 * the widget's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Created fresh in setUp for each test; every widget takes it as its context, and show
     * replaces its content view.
     */
    private Activity activity;
    /**
     * Int values from the widgets' listeners, in the order they fire; JUnit makes a new test
     * instance per method, so each test starts with an empty list.
     */
    private final List<Integer> values = new ArrayList<>();
    /**
     * Counts calls of the binding listeners that setListeners installs; each test asserts one call
     * per user change it expects to count.
     */
    private int bindingChanges;

    @Before
    public void setUp() {
        // create runs onCreate so the activity can take a content view; the app theme is set
        // before any widget is built from this context.
        activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * A new builder on each call, so attributes from one widget never carry over to the next.
     */
    private static Robolectric.AttributeSetBuilder attrs() {
        return Robolectric.buildAttributeSet();
    }

    /**
     * Measure and layout are run by hand with exact 400 by 800 specs, so getWidth, getHeight and
     * child positions are real before any touch or draw; the coordinates the tests compute assume
     * this size.
     */
    private <T extends View> T show(T view) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new ViewGroup.LayoutParams(400, 800));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 800);
        return view;
    }

    /**
     * Casts the child with that id to TextView, so the id must name a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when no view has the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Idling the main looper first runs the posted show, so ShadowDialog returns the dialog the
     * last click opened.
     */
    private static Dialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the shown input dialog and confirms it. */
    private static void enter(String input) {
        // Sets the first EditText in the dialog and clicks the positive button, as a user
        // confirming their input would.
        AlertDialog dialog = (AlertDialog) latestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(input);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Picks an entry of the shown list dialog. */
    private static void choose(int position) {
        AlertDialog dialog = (AlertDialog) latestDialog();
        // Clicks the list row at that position through the shadow, as a tap would.
        shadowOf(dialog.getListView()).performItemClick(position);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and the last argument is the meta state; x and y
        // are in the target view's own coordinates.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void equalizerSeekBarReportsDraggedGainAndDialogFrequencyAndQ() {
        // The gain starts at 0 in the range -12 to 12 with one decimal place; the frequency starts
        // at 1000 and the Q at 70, which the dialog steps below turn into 1001 and 75.
        AttributeSet set = attrs().addAttribute(R.attr.realTitle, "31Hz").addAttribute(R.attr.unit, "dB")
                .addAttribute(R.attr.minProgress, "-12").addAttribute(R.attr.maxProgress, "12")
                .addAttribute(R.attr.placeNumber, "1").addAttribute(R.attr.gain, "0")
                .addAttribute(R.attr.frequency, "1000").addAttribute(R.attr.qValue, "70").build();
        EqualizerSeekBar bar = show(new EqualizerSeekBar(activity, set));
        assertEquals("31Hz", text(bar, R.id.titleTextView));
        assertEquals("0.0", text(bar, R.id.valueTextView));
        // All three listeners add to values, so the asserted list records the order of the actions
        // below.
        EqualizerSeekBar.setOnGainChangeListeners(bar, values::add);
        EqualizerSeekBar.setOnFrequencyChangeListeners(bar, values::add);
        EqualizerSeekBar.setOnQValueChangeListeners(bar, values::add);

        // Drag the thumb from the middle of the track to its top.
        VerticalSeekBar seekBar = bar.findViewById(R.id.seekBar);
        float x = seekBar.getWidth() / 2f;
        touch(seekBar, MotionEvent.ACTION_DOWN, x, seekBar.getHeight() / 2f);
        touch(seekBar, MotionEvent.ACTION_MOVE, x, 0);
        // The assertion allows exactly one gain report for this whole drag: the 1200 at the top.
        touch(seekBar, MotionEvent.ACTION_UP, x, 0);

        // The frequency and Q buttons open a slider dialog; its + button steps the value.
        bar.findViewById(R.id.frequencyButton).performClick();
        // The slider sits in the dialog's window, not inside the bar, so it is searched for from
        // the dialog's decor view.
        find(latestDialog().getWindow().getDecorView(), TuningSeekBar.class)
                .findViewById(R.id.increaseButton).performClick();
        bar.findViewById(R.id.qValueButton).performClick();
        find(latestDialog().getWindow().getDecorView(), TuningSeekBar.class)
                .findViewById(R.id.increaseButton).performClick();

        // 1200 is the 12 dB gain in hundredths, 1001 the frequency after one + step, and 75 the Q
        // after one + step up from 70.
        assertEquals(List.of(1200, 1001, 75), values);
        // The label shows the top gain in dB with one decimal place, as placeNumber 1 asks.
        assertEquals("12.0", text(bar, R.id.valueTextView));
    }

    /** Draws the bar at mid range and reads the pixel 16 px right of the thumb's centre. */
    private static int pixelRightOfThumbCentre(VerticalSeekBar bar) {
        // Progress 50 assumes the default range, so the thumb's centre lands at the bar's centre,
        // where the pixel is sampled.
        bar.setProgress(50);
        // A new ARGB_8888 bitmap starts fully transparent, so any other colour at the sample point
        // was painted by draw.
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap.getPixel(bar.getWidth() / 2 + 16, bar.getHeight() / 2);
    }

    /**
     * The NATIVE graphics mode makes Robolectric really rasterise the drawing, so getPixel sees
     * what was painted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verticalSeekBarDrawsTheThumbThatSetThumbSets() {
        VerticalSeekBar bar = show(new VerticalSeekBar(activity));
        bar.setThumb(R.drawable.seekbar_thumb);
        // The 48 px thumb reaches 16 px right of its centre; the default 24 dp one does not.
        assertNotEquals(Color.TRANSPARENT, pixelRightOfThumbCentre(bar));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verticalSeekBarDrawsTheThumbAtTheSizeSet() {
        VerticalSeekBar bar = show(new VerticalSeekBar(activity));
        // 48 by 48 matches the drawable in the test above, so the same 16 px offset falls inside
        // the thumb.
        bar.setThumbSize(48, 48);
        assertNotEquals(Color.TRANSPARENT, pixelRightOfThumbCentre(bar));
    }

    @Test
    public void verticalSeekBarInOrientation1DragsToItsMinimumAtTheTop() {
        VerticalSeekBar bar = show(new VerticalSeekBar(activity));
        bar.setMinProgress(-12);
        bar.setMaxProgress(12);
        // The bar spans -12 to 12; the drag runs from y 400, the middle of the 800 px bar, to y 0.
        bar.setOrientation(1);
        List<Float> reported = new ArrayList<>();
        bar.setOnChangeListener((s, value, fromUser) -> {
            // Only changes flagged as coming from the user are kept, so any report from the
            // setters above is ignored.
            if (fromUser) reported.add(value);
        });

        touch(bar, MotionEvent.ACTION_DOWN, 200, 400);
        touch(bar, MotionEvent.ACTION_MOVE, 200, 0);
        touch(bar, MotionEvent.ACTION_UP, 200, 0);

        // A single report is expected for the whole drag, the minimum -12 at the top.
        assertEquals(List.of(-12f), reported);
    }

    @Test
    public void horizontalSeekBarInOrientation1DragsFromWhereItsThumbIsDrawn() {
        HorizontalSeekBar bar = show(new HorizontalSeekBar(activity));
        bar.setOrientation(1);
        bar.setProgress(25);
        // The bar is drawn once into a scratch bitmap before any touch, because the drag is
        // expected to start from where the thumb was drawn.
        bar.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
        List<Float> reported = new ArrayList<>();
        // Every report is kept, whatever its flag.
        bar.setOnChangeListener((s, value, input) -> reported.add(value));

        // Orientation 1 has its maximum at the left: 25 of 0..100 lies three quarters along the
        // 372 px track that starts 14 px in.
        touch(bar, MotionEvent.ACTION_DOWN, 293, 400);
        // 14 + 3/4 × 372 = 14 + 279 = 293, so down, move and up all land on the drawn thumb and
        // leave the value at 25.
        touch(bar, MotionEvent.ACTION_MOVE, 293, 400);
        touch(bar, MotionEvent.ACTION_UP, 293, 400);

        assertEquals(List.of(25f), reported);
    }

    @Test
    public void volumeSeekBarReportsVolumePhaseAndMute() {
        // Starting at 300 with a step of 10, one + click gives 310.
        AttributeSet set = attrs().addAttribute(R.attr.title, "FL").addAttribute(R.attr.maxProgress, "600")
                .addAttribute(R.attr.step, "10").addAttribute(R.attr.value, "300").build();
        VolumeSeekBar bar = show(new VolumeSeekBar(activity, set));
        assertEquals("FL", text(bar, R.id.titleTextView));
        // Of the three clicks below, only one is expected to reach the binding listener, because
        // the count must end at 1.
        VolumeSeekBar.setListeners(bar, () -> bindingChanges++);
        VolumeSeekBar.setOnVolumeChangeListeners(bar, values::add);
        // Phase reports are negated and mute reports multiplied by 10, so each listener's values
        // can be told apart in one list: -1 is phase 1, 10 is mute 1.
        VolumeSeekBar.setOnPhaseChangeListeners(bar, v -> values.add(-v));
        VolumeSeekBar.setOnMuteChangeListeners(bar, v -> values.add(10 * v));

        bar.findViewById(R.id.increaseButton).performClick();
        bar.findViewById(R.id.phaseButton).performClick();
        bar.findViewById(R.id.muteButton).performClick();

        assertEquals(List.of(310, -1, 10), values);
        assertEquals(1, bindingChanges);
        assertEquals("310", text(bar, R.id.valueTextView));
    }

    @Test
    public void tuningSeekBarReportsStepInItsMultiple() {
        // Listener values are real values times the multiple of 10, so realValue 25 shows as 2.5,
        // and one − step of 0.5 reports (2.5 − 0.5) × 10 = 20.
        AttributeSet set = attrs().addAttribute(R.attr.realTitle, "Delay").addAttribute(R.attr.realUnit, "ms")
                .addAttribute(android.R.attr.max, "20").addAttribute(R.attr.step, "0.5")
                .addAttribute(R.attr.multiple, "10").addAttribute(R.attr.placeNumber, "1")
                .addAttribute(R.attr.realValue, "25").build();
        TuningSeekBar bar = show(new TuningSeekBar(activity, set));
        assertEquals("Delay", text(bar, R.id.titleTextView));
        assertEquals("ms", text(bar, R.id.unitTextView));
        assertEquals("2.5", text(bar, R.id.valueTextView));
        TuningSeekBar.setOnValueChangeListeners(bar, values::add);

        bar.findViewById(R.id.decreaseButton).performClick();

        assertEquals(List.of(20), values);
    }

    @Test
    public void mainVolumeSeekBarReportsStep() {
        // The range is -30 to 3, and the value starts at the maximum.
        AttributeSet set = attrs().addAttribute(R.attr.realTitle, "Volume")
                .addAttribute(android.R.attr.min, "-30").addAttribute(android.R.attr.max, "3")
                .addAttribute(R.attr.realValue, "3").build();
        MainVolumeSeekBar bar = show(new MainVolumeSeekBar(activity, set));
        assertEquals("Volume", text(bar, R.id.titleTextView));
        MainVolumeSeekBar.setListeners(bar, () -> bindingChanges++);
        MainVolumeSeekBar.setOnValueChangeListeners(bar, values::add);

        // + at the maximum still reports 3, and − then reports 2; both clicks count as binding
        // changes.
        bar.findViewById(R.id.increaseButton).performClick();
        bar.findViewById(R.id.decreaseButton).performClick();

        assertEquals(List.of(3, 2), values);
        assertEquals(2, bindingChanges);
    }

    @Test
    public void circularViewReportsStepAndTouch() {
        AttributeSet set = attrs().addAttribute(R.attr.title, "Volume").addAttribute(R.attr.minValue, "0")
                .addAttribute(R.attr.maxValue, "60").addAttribute(R.attr.currentValue, "30").build();
        CircularView view = show(new CircularView(activity, set));
        assertEquals("Volume", text(view, R.id.titleButton));
        List<Float> reported = new ArrayList<>();
        view.setOnValueChangedListener((v, value) -> reported.add(value));
        CircularView.setListeners(view, () -> bindingChanges++);

        // A tap left of the dial's centre is at 180°, 60° into its 300° sweep: a fifth of 0..60.
        CircularSeekBar dial = view.findViewById(R.id.progressSeekBar);
        // The tap is 10 px straight left of the centre, so its angle is 180° whatever the dial's
        // radius.
        touch(dial, MotionEvent.ACTION_DOWN, dial.getCenterX() - 10, dial.getCenterY());
        touch(dial, MotionEvent.ACTION_UP, dial.getCenterX() - 10, dial.getCenterY());
        // + then steps the value from 12 to 13; the tap and the click each count as one binding
        // change.
        view.findViewById(R.id.increaseButton).performClick();

        assertEquals(List.of(12f, 13f), reported);
        assertEquals(2, bindingChanges);
    }

    @Test
    public void equalizerKnobReportsGainFrequencyAndQ() {
        AttributeSet set = attrs().addAttribute(R.attr.minValue, "-12").addAttribute(R.attr.maxValue, "12")
                .addAttribute(R.attr.frequency, "1000").addAttribute(R.attr.qValue, "70").build();
        EqualizerKnob knob = show(new EqualizerKnob(activity, set));
        knob.setEnabled(true);
        assertEquals("1000Hz", text(knob, R.id.titleButton));
        // A Q of 70 shows as 7.0, so the knob's Q values are in tenths.
        assertEquals("7.0", text(knob, R.id.qValueButton));
        List<String> reported = new ArrayList<>();
        knob.setOnValueChangedListener(new EqualizerKnob.OnValueChangeListener() {
            public void onGainChange(EqualizerKnob view, float value) { reported.add("gain " + value); }
            public void onFrequencyChange(EqualizerKnob view, int value) { reported.add("frequency " + value); }
            public void onQValueChange(EqualizerKnob view, int value) { reported.add("q " + value); }
        });

        knob.findViewById(R.id.increaseButton).performClick();
        knob.findViewById(R.id.titleButton).performClick();
        // 25000 is entered but reported as 20000, so the knob is expected to cap the frequency
        // there.
        enter("25000");
        knob.findViewById(R.id.qValueButton).performClick();
        // Typed in display units, 2.5 is reported in tenths as 25.
        enter("2.5");

        assertEquals(List.of("gain 1.0", "frequency 20000", "q 25"), reported);
    }

    @Test
    public void floatButtonDialogAsksForADecimalNumber() {
        // A bare button with no attributes, never laid out; its click alone opens the input
        // dialog.
        new FloatButton(activity, attrs().build()).performClick();
        EditText input = find(latestDialog().getWindow().getDecorView(), EditText.class);
        // Equality rules out the signed flag, so the field takes digits and a decimal point, but
        // no minus sign.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, input.getInputType());
    }

    @Test
    public void optionButtonsReportTheChosenEntry() {
        AttributeSet set = attrs().addAttribute(android.R.attr.entries, "@array/frequency")
                .addAttribute(R.attr.value, "1").build();
        OptionTabButton tab = show(new OptionTabButton(activity, set));
        // Value 1 shows entry 1 of the array, so the label is the entry at the value's index.
        assertEquals("15000", text(tab, R.id.titleTextView));
        OptionTabButton.setListeners(tab, () -> bindingChanges++);
        tab.performClick();
        // Picks the fourth entry; getValue then gives its index, 3.
        choose(3);
        assertEquals(3, OptionTabButton.getValue(tab));

        // A slope button's value is the slope in dB of the chosen entry, not its index.
        SlopeButton slope = new SlopeButton(activity, attrs()
                .addAttribute(android.R.attr.entries, "@array/qvalue").build());
        SlopeButton.setListeners(slope, () -> bindingChanges++);
        slope.performClick();
        choose(2);
        assertEquals(-12, SlopeButton.getValue(slope));
        // The button shows the entry's label text while getValue gives the slope.
        assertEquals("6", slope.getText().toString());
        // One change from the tab and one from the slope button.
        assertEquals(2, bindingChanges);
    }

    @Test
    public void turntableMadeInCodeTurnsToTheDraggedItem() {
        Turntable dial = show(new Turntable(activity));
        // Four items sit 90° apart, so a quarter turn moves the dial by exactly one item.
        dial.setItems(new CharSequence[]{"1", "2", "3", "4"});
        // A quarter turn clockwise about the centre (200, 400) brings the last of four items to the top.
        touch(dial, MotionEvent.ACTION_DOWN, 200, 300);
        // From straight above the centre at (200, 300) to straight right of it at (300, 400) is
        // 90° clockwise.
        touch(dial, MotionEvent.ACTION_MOVE, 300, 400);
        touch(dial, MotionEvent.ACTION_UP, 300, 400);
        assertEquals(3, dial.getValue());
    }

    /** A tap that does not turn the dial must leave its value. */
    private static int valueAfterTap(Turntable dial) {
        // Down and up at the same point turn the dial by 0°, so the value read back is the one the
        // dial rests on.
        touch(dial, MotionEvent.ACTION_DOWN, 200, 300);
        touch(dial, MotionEvent.ACTION_UP, 200, 300);
        return dial.getValue();
    }

    @Test
    public void turntableRestsOnItsValueWhenItemsAreSetAgain() {
        Turntable dial = show(new Turntable(activity, attrs().addAttribute(R.attr.items, "@array/inputSources")
                .addAttribute(R.attr.value, "2").build()));
        // The items are replaced after the attribute set value 2; the value must survive the new
        // list.
        dial.setItems(new CharSequence[]{"1", "2", "3", "4"});
        assertEquals(2, valueAfterTap(dial));
    }

    @Test
    public void turntableShowsItsInitialValueAtTheTop() {
        Turntable dial = show(new Turntable(activity, attrs().addAttribute(R.attr.items, "@array/inputSources")
                .addAttribute(R.attr.value, "2").build()));
        assertEquals(2, valueAfterTap(dial));
    }

    @Test
    public void uriWithoutDataColumnHasNoPath() {
        Uri uri = Uri.parse("content://ren.yinbao.tuner.files/configs/a.tuner");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of("_display_name"));
        cursor.setResults(new Object[][]{{"a.tuner"}});
        // The shadow resolver answers queries for exactly this uri with the cursor, which has no
        // _data column.
        shadowOf(activity.getContentResolver()).setCursor(uri, cursor);
        // Without a _data column, no file path is expected, only null.
        assertNull(UriUtils.getDataColumn(activity, uri, null, null));
    }

    @Test
    public void eqGainGoesToTheNearestIndex() {
        assertEquals(2, EqUtils.toIndex(40));
    }
}
