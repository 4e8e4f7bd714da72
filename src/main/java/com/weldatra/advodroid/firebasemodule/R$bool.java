/*
 * Maps boolean resource names to int IDs that code passes to Android lookups such as
 * Resources.getBoolean; the class holds only these constants and has no state or methods.
 */
package com.weldatra.advodroid.firebasemodule;

public final class R$bool {
    
    /**
     * The private constructor keeps the class from being instantiated, so its constants are
     * reached only statically.
     */
    private R$bool() {}
    
    /**
     * Each ID packs package, type and entry as 0xPPTTEEEE, so 0x7f050000 is package 0x7f, type
     * 0x05, entry 0.
     */
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    
    /**
     * Entries jump from 0x0001 to 0x0008 here, so IDs are not contiguous and code must not derive
     * one ID from another by adding.
     */
    public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f050008;
    
    public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f050009;
    
    public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f05000a;
    
    public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f05000b;
    
    public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f05000c;
    
    public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f05000d;
    
    public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f05000e;
    
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f05000f;
    
    public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f050010;
    
    public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f050011;
    
    public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f050012;
    
    public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f050013;
    
    public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f050014;
    
    public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f050015;
    
    public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f050016;
    
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050017;
}
