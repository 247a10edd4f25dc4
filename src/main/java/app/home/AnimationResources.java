/*
 * Holds animation resource ids as public static ints for callers that need an animation reference.
 * Only slide_left and slide_right read the generated R.anim class. Every other field is a fixed
 * integer literal, so each stays correct only while it equals the id the resource build assigns to
 * that animation.
 */
package app.home;

import my.gov.norlenix.sukmasarawak.R;

/**
 * Abstract with only static members, so it is used as a holder of values and cannot be
 * instantiated directly.
 */
public abstract class AnimationResources {
    /**
     * The fields are not final, so any code can reassign an id at runtime, and every later reader
     * then sees the new value.
     */
    public static int appear = 2130771980;
    public static int cycle_7 = 2130771993;
    public static int disappear = 2130771998;
    public static int fab_in = 2130771999;
    public static int fab_out = 2130772000;
    public static int fade = 2130772001;
    public static int hold = 2130772003;
    public static int hyperspace_in = 2130772004;
    public static int hyperspace_out = 2130772005;
    public static int layout_animation_row_left_slide = 2130772006;
    public static int layout_animation_row_right_slide = 2130772007;
    public static int layout_animation_table = 2130772008;
    public static int layout_bottom_to_top_slide = 2130772009;
    public static int layout_grid_fade = 2130772010;
    public static int layout_grid_inverse_fade = 2130772011;
    public static int layout_random_fade = 2130772012;
    public static int layout_wave_scale = 2130772013;
    public static int push_down_in = 2130772033;
    public static int push_left_in = 2130772034;
    public static int push_left_out = 2130772035;
    public static int push_up_in = 2130772036;
    public static int push_up_out = 2130772037;
    public static int rotate360 = 2130772038;
    public static int shake = 2130772039;
    /**
     * These two follow the generated R class and so track any renumbering of resources, unlike the
     * literal values around them.
     */
    public static int slide_left = R.anim.slide_left;
    public static int slide_right = R.anim.slide_right;
    public static int slide_top_down = 2130772042;
    public static int slide_top_to_bottom = 2130772043;
    public static int slide_top_up = 2130772044;
    public static int translate = 2130772045;
    public static int wave_scale = 2130772046;
    public static int zoom_enter = 2130772047;
    public static int zoom_exit = 2130772048;
}
