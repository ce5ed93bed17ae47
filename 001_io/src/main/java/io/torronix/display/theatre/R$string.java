/*
 * Maps string resource names to int identifiers. When code passes one to getString or a view's
 * setText, Android looks up the text for the current locale.
 */
package io.torronix.display.theatre;

public final class R$string {
    /**
     * The action_ ids come in pairs where an action has an opposite, such as action_lock with
     * action_unlock and action_screen_off with action_screen_on.
     */
    public static final int action_clear_data = 2131689500;
    public static final int action_clear_device_owner = 2131689501;
    public static final int action_factory_reset = 2131689509;
    public static final int action_lock = 2131689512;
    public static final int action_restart = 2131689519;
    public static final int action_screen_off = 2131689520;
    public static final int action_screen_on = 2131689521;
    public static final int action_unlock = 2131689526;
    /**
     * The devops_ ids form families that share a prefix, one family per option. Every family
     * except devops_override_buffer_for_playback_ms has a _default member alongside its
     * alternatives; for example, devops_video_player_engine_default sits next to _exoplayer and
     * _mediaplayer. Code that maps a chosen option to its label should pick from within one
     * family.
     */
    public static final int devops_exoplayer_extension_renderer_mode_default = 2131689571;
    public static final int devops_exoplayer_extension_renderer_mode_off = 2131689572;
    public static final int devops_exoplayer_extension_renderer_mode_on = 2131689573;
    public static final int devops_exoplayer_extension_renderer_mode_prefer = 2131689574;
    public static final int devops_extract_video_size_allow = 2131689575;
    public static final int devops_extract_video_size_default = 2131689576;
    public static final int devops_extract_video_size_deny = 2131689577;
    public static final int devops_override_buffer_for_playback_ms = 2131689578;
    public static final int devops_video_player_engine_default = 2131689586;
    public static final int devops_video_player_engine_exoplayer = 2131689587;
    public static final int devops_video_player_engine_mediaplayer = 2131689588;
    public static final int devops_video_prepare_policy_allow = 2131689589;
    public static final int devops_video_prepare_policy_default = 2131689590;
    public static final int devops_video_prepare_policy_deny = 2131689591;
    public static final int devops_video_surface_always_surface_view = 2131689592;
    public static final int devops_video_surface_always_texture_view = 2131689593;
    public static final int devops_video_surface_default = 2131689594;
    public static final int devops_video_surface_prefer_surface_view = 2131689595;
    public static final int devops_webkit_webview_impl_custom = 2131689596;
    public static final int devops_webkit_webview_impl_default = 2131689597;
    public static final int devops_webkit_webview_impl_system = 2131689598;
    public static final int devops_webkit_webview_impl_xwalk = 2131689599;
    /**
     * The message_ ids are separate from the action_ ids, even where they concern the same
     * operation.
     */
    public static final int message_grant_permissions_in_system_settings = 2131689682;
    public static final int message_this_operation_is_irreversible = 2131689683;
    public static final int message_wrong_pin = 2131689684;
}
