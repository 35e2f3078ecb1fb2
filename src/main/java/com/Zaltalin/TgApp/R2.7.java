package com.Zaltalin.TgApp;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant.
 * Java copies the value into every class that reads it, so it can be used in annotation arguments
 * and switch case labels, which accept only constants. Changing a value here has no effect on
 * callers that are already compiled until they are rebuilt. Each value must equal the ID the
 * packaged resource table gives the same name; otherwise a lookup through Resources returns a
 * different entry or throws Resources.NotFoundException.
 */
public final class R2 {

    /**
     * Android packs a resource ID as 0xPPTTEEEE: one byte for the package, one for the type, and
     * 16 bits for the entry index. For example, 2130968576 is 0x7F040000: package 0x7F, type 0x04,
     * entry 0. Every attribute ID here shares the 0x7F04 prefix, and only the low 16 bits differ.
     */
    public static final class attr {
        /**
         * The values rise by exactly one per field, from Items at 2130968576 to
         * actionMenuTextAppearance at 2130968594, which is 19 entries. Capitalised names such as
         * Items and UseReflection come before all lowercase ones because of character-code order.
         * Keep both the order and the step of one when editing.
         */
        @AttrRes
        public static final int Items = 2130968576;
        @AttrRes
        public static final int Names = 2130968577;
        @AttrRes
        public static final int SelectedItem = 2130968578;
        @AttrRes
        public static final int UseReflection = 2130968579;
        @AttrRes
        public static final int actionBarDivider = 2130968580;
        @AttrRes
        public static final int actionBarItemBackground = 2130968581;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968582;
        @AttrRes
        public static final int actionBarSize = 2130968583;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968584;
        @AttrRes
        public static final int actionBarStyle = 2130968585;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968586;
        @AttrRes
        public static final int actionBarTabStyle = 2130968587;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968588;
        @AttrRes
        public static final int actionBarTheme = 2130968589;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968590;
        @AttrRes
        public static final int actionButtonStyle = 2130968591;
        @AttrRes
        public static final int actionDropDownStyle = 2130968592;
        @AttrRes
        public static final int actionLayout = 2130968593;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968594;
    }

    /**
     * Boolean IDs use type byte 0x05: 2131034112 is 0x7F050000. The eleven fields take entries 0
     * through 10 in name order, ending at md_is_tablet with 2131034122.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
        @BoolRes
        public static final int default_circle_indicator_centered = 2131034117;
        @BoolRes
        public static final int default_circle_indicator_snap = 2131034118;
        @BoolRes
        public static final int default_line_indicator_centered = 2131034119;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131034120;
        @BoolRes
        public static final int default_underline_indicator_fades = 2131034121;
        @BoolRes
        public static final int md_is_tablet = 2131034122;
    }

    /**
     * Colour IDs use type byte 0x06, but their entry indices do not start at zero. For example,
     * 2131099963 minus 0x7F060000 (2131099648) is 315, which is 0x13B. The last field, white, is
     * 2131100222, which is entry 574 (0x23E). That makes 260 consecutive values, one per field.
     */
    public static final class color {
        /**
         * Names are ordered by raw character code, not by dictionary order. Uppercase letters sort
         * before lowercase, so f_Cabecera comes before f_background_elige_centro. A name that is a
         * prefix of another, such as f_Cabecera before f_Cabecera_tg, sorts first. A new constant
         * belongs at its sorted position, with a value one above the field before it.
         */
        @ColorRes
        public static final int com_facebook_likeboxcountview_border_color = 2131099963;
        @ColorRes
        public static final int com_facebook_likeboxcountview_text_color = 2131099964;
        @ColorRes
        public static final int com_facebook_likeview_text_color = 2131099965;
        @ColorRes
        public static final int com_facebook_messenger_blue = 2131099966;
        @ColorRes
        public static final int com_facebook_send_button_text_color = 2131099967;
        @ColorRes
        public static final int com_smart_login_code = 2131099968;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 2131099969;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 2131099970;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 2131099971;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 2131099972;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 2131099973;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 2131099974;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 2131099975;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 2131099976;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 2131099977;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 2131099978;
        @ColorRes
        public static final int common_google_signin_btn_tint = 2131099979;
        @ColorRes
        public static final int counter_text_bg = 2131099980;
        @ColorRes
        public static final int counter_text_color = 2131099981;
        @ColorRes
        public static final int cp_vista_detalle_carbohidratos_background = 2131099982;
        @ColorRes
        public static final int cp_vista_detalle_carbohidratos_progress = 2131099983;
        @ColorRes
        public static final int cp_vista_detalle_carbohidratos_subtitle = 2131099984;
        @ColorRes
        public static final int cp_vista_detalle_carbohidratos_title = 2131099985;
        @ColorRes
        public static final int cp_vista_detalle_grasas_background = 2131099986;
        @ColorRes
        public static final int cp_vista_detalle_grasas_progress = 2131099987;
        @ColorRes
        public static final int cp_vista_detalle_grasas_subtitle = 2131099988;
        @ColorRes
        public static final int cp_vista_detalle_grasas_title = 2131099989;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 2131099990;
        @ColorRes
        public static final int default_circle_indicator_page_color = 2131099991;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 2131099992;
        @ColorRes
        public static final int default_line_indicator_selected_color = 2131099993;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 2131099994;
        @ColorRes
        public static final int default_screen_bg = 2131099995;
        @ColorRes
        public static final int default_title_indicator_footer_color = 2131099996;
        @ColorRes
        public static final int default_title_indicator_selected_color = 2131099997;
        @ColorRes
        public static final int default_title_indicator_text_color = 2131099998;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 2131099999;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131100000;
        @ColorRes
        public static final int design_error = 2131100001;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131100002;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131100003;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131100004;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131100005;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131100006;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131100007;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131100008;
        @ColorRes
        public static final int design_snackbar_background_color = 2131100009;
        @ColorRes
        public static final int design_tint_password_toggle = 2131100010;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131100011;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131100012;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131100013;
        @ColorRes
        public static final int dim_foreground_material_light = 2131100014;
        @ColorRes
        public static final int divider_listview = 2131100015;
        @ColorRes
        public static final int divider_listview_claro = 2131100016;
        @ColorRes
        public static final int divider_listview_oscuro = 2131100017;
        @ColorRes
        public static final int divider_oscuro = 2131100018;
        @ColorRes
        public static final int error_color_material = 2131100019;
        @ColorRes
        public static final int f_Cabecera = 2131100020;
        @ColorRes
        public static final int f_Cabecera_tg = 2131100021;
        @ColorRes
        public static final int f_Direccion = 2131100022;
        @ColorRes
        public static final int f_Horario = 2131100023;
        @ColorRes
        public static final int f_ImparCentros = 2131100024;
        @ColorRes
        public static final int f_ParCentros = 2131100025;
        @ColorRes
        public static final int f_Telefono = 2131100026;
        @ColorRes
        public static final int f_background_elige_centro = 2131100027;
        @ColorRes
        public static final int f_btn_Bienv_1 = 2131100028;
        @ColorRes
        public static final int f_btn_Bienv_2 = 2131100029;
        @ColorRes
        public static final int f_btn_Bienv_3 = 2131100030;
        @ColorRes
        public static final int f_btn_Bienv_4 = 2131100031;
        @ColorRes
        public static final int f_btn_Bienv_5 = 2131100032;
        /**
         * f_btn_Bienv_5_selected sorts after f_btn_Bienv_5, because a prefix sorts first. It sorts
         * before f_btn_Bienv_6, because '5' is lower than '6'. Its value sits between those two.
         */
        @ColorRes
        public static final int f_btn_Bienv_5_selected = 2131100033;
        @ColorRes
        public static final int f_btn_Bienv_6 = 2131100034;
        @ColorRes
        public static final int f_btn_Bienv_6_selected = 2131100035;
        @ColorRes
        public static final int f_btn_Club = 2131100036;
        @ColorRes
        public static final int f_btn_Conocenos = 2131100037;
        @ColorRes
        public static final int f_btn_Entreno = 2131100038;
        @ColorRes
        public static final int f_btn_Equipo = 2131100039;
        @ColorRes
        public static final int f_btn_Instalaciones = 2131100040;
        @ColorRes
        public static final int f_btn_Login = 2131100041;
        @ColorRes
        public static final int f_btn_Servicios = 2131100042;
        @ColorRes
        public static final int f_btn_Ventajas = 2131100043;
        @ColorRes
        public static final int f_btn_inicio_selected = 2131100044;
        @ColorRes
        public static final int f_btn_inicio_unselected = 2131100045;
        @ColorRes
        public static final int f_ficha_Descripcion = 2131100046;
        @ColorRes
        public static final int f_ficha_Promocion = 2131100047;
        @ColorRes
        public static final int f_ficha_Titulo = 2131100048;
        @ColorRes
        public static final int f_fondoCentro = 2131100049;
        @ColorRes
        public static final int f_fondoEnviar = 2131100050;
        @ColorRes
        public static final int f_fondoEnviar_selected = 2131100051;
        @ColorRes
        public static final int f_fondoImpar = 2131100052;
        @ColorRes
        public static final int f_fondoPar = 2131100053;
        @ColorRes
        public static final int f_icono_Promocion = 2131100054;
        @ColorRes
        public static final int f_img_iconos = 2131100055;
        @ColorRes
        public static final int f_menu_Inicio = 2131100056;
        @ColorRes
        public static final int flecha_listview = 2131100057;
        @ColorRes
        public static final int foreground_material_dark = 2131100058;
        @ColorRes
        public static final int foreground_material_light = 2131100059;
        @ColorRes
        public static final int gray_select = 2131100060;
        @ColorRes
        public static final int gray_unselect = 2131100061;
        @ColorRes
        public static final int green = 2131100062;
        @ColorRes
        public static final int green_has_questionnaires = 2131100063;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131100064;
        @ColorRes
        public static final int highlighted_text_material_light = 2131100065;
        @ColorRes
        public static final int light_gray_header_color = 2131100066;
        @ColorRes
        public static final int list_background = 2131100067;
        @ColorRes
        public static final int list_background_pressed = 2131100068;
        @ColorRes
        public static final int list_divider = 2131100069;
        @ColorRes
        public static final int list_title_bg = 2131100070;
        @ColorRes
        public static final int material_blue_grey_800 = 2131100071;
        @ColorRes
        public static final int material_blue_grey_900 = 2131100072;
        @ColorRes
        public static final int material_blue_grey_950 = 2131100073;
        @ColorRes
        public static final int material_deep_teal_200 = 2131100074;
        @ColorRes
        public static final int material_deep_teal_500 = 2131100075;
        @ColorRes
        public static final int material_grey_100 = 2131100076;
        @ColorRes
        public static final int material_grey_300 = 2131100077;
        @ColorRes
        public static final int material_grey_50 = 2131100078;
        @ColorRes
        public static final int material_grey_600 = 2131100079;
        @ColorRes
        public static final int material_grey_800 = 2131100080;
        @ColorRes
        public static final int material_grey_850 = 2131100081;
        @ColorRes
        public static final int material_grey_900 = 2131100082;
        @ColorRes
        public static final int md_btn_selected = 2131100083;
        @ColorRes
        public static final int md_btn_selected_dark = 2131100084;
        @ColorRes
        public static final int md_divider_black = 2131100085;
        @ColorRes
        public static final int md_divider_white = 2131100086;
        @ColorRes
        public static final int md_edittext_error = 2131100087;
        @ColorRes
        public static final int md_material_blue_600 = 2131100088;
        @ColorRes
        public static final int md_material_blue_800 = 2131100089;
        @ColorRes
        public static final int mdtp_accent_color = 2131100090;
        @ColorRes
        public static final int mdtp_accent_color_dark = 2131100091;
        @ColorRes
        public static final int mdtp_accent_color_focused = 2131100092;
        @ColorRes
        public static final int mdtp_ampm_text_color = 2131100093;
        @ColorRes
        public static final int mdtp_background_color = 2131100094;
        @ColorRes
        public static final int mdtp_button_color = 2131100095;
        @ColorRes
        public static final int mdtp_button_selected = 2131100096;
        @ColorRes
        public static final int mdtp_calendar_header = 2131100097;
        @ColorRes
        public static final int mdtp_calendar_selected_date_text = 2131100098;
        @ColorRes
        public static final int mdtp_circle_background = 2131100099;
        @ColorRes
        public static final int mdtp_circle_background_dark_theme = 2131100100;
        @ColorRes
        public static final int mdtp_circle_color = 2131100101;
        @ColorRes
        public static final int mdtp_dark_gray = 2131100102;
        @ColorRes
        public static final int mdtp_date_picker_month_day = 2131100103;
        @ColorRes
        public static final int mdtp_date_picker_month_day_dark_theme = 2131100104;
        @ColorRes
        public static final int mdtp_date_picker_selector = 2131100105;
        @ColorRes
        public static final int mdtp_date_picker_text_disabled = 2131100106;
        @ColorRes
        public static final int mdtp_date_picker_text_disabled_dark_theme = 2131100107;
        @ColorRes
        public static final int mdtp_date_picker_text_highlighted = 2131100108;
        @ColorRes
        public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131100109;
        @ColorRes
        public static final int mdtp_date_picker_text_normal = 2131100110;
        @ColorRes
        public static final int mdtp_date_picker_text_normal_dark_theme = 2131100111;
        @ColorRes
        public static final int mdtp_date_picker_view_animator = 2131100112;
        @ColorRes
        public static final int mdtp_date_picker_view_animator_dark_theme = 2131100113;
        @ColorRes
        public static final int mdtp_date_picker_year_selector = 2131100114;
        @ColorRes
        public static final int mdtp_done_disabled_dark = 2131100115;
        @ColorRes
        public static final int mdtp_done_text_color = 2131100116;
        @ColorRes
        public static final int mdtp_done_text_color_dark = 2131100117;
        @ColorRes
        public static final int mdtp_done_text_color_dark_disabled = 2131100118;
        @ColorRes
        public static final int mdtp_done_text_color_dark_normal = 2131100119;
        @ColorRes
        public static final int mdtp_done_text_color_disabled = 2131100120;
        @ColorRes
        public static final int mdtp_done_text_color_normal = 2131100121;
        @ColorRes
        public static final int mdtp_light_gray = 2131100122;
        @ColorRes
        public static final int mdtp_line_background = 2131100123;
        @ColorRes
        public static final int mdtp_line_dark = 2131100124;
        @ColorRes
        public static final int mdtp_neutral_pressed = 2131100125;
        @ColorRes
        public static final int mdtp_numbers_text_color = 2131100126;
        @ColorRes
        public static final int mdtp_red = 2131100127;
        @ColorRes
        public static final int mdtp_red_focused = 2131100128;
        @ColorRes
        public static final int mdtp_transparent_black = 2131100129;
        @ColorRes
        public static final int mdtp_white = 2131100130;
        @ColorRes
        public static final int notification_action_color_filter = 2131100131;
        @ColorRes
        public static final int notification_icon_bg_color = 2131100132;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131100133;
        @ColorRes
        public static final int pd_suscripcion = 2131100134;
        @ColorRes
        public static final int primary_dark_material_dark = 2131100135;
        @ColorRes
        public static final int primary_dark_material_light = 2131100136;
        @ColorRes
        public static final int primary_material_dark = 2131100137;
        @ColorRes
        public static final int primary_material_light = 2131100138;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131100139;
        @ColorRes
        public static final int primary_text_default_material_light = 2131100140;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131100141;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131100142;
        @ColorRes
        public static final int radio_colors = 2131100143;
        @ColorRes
        public static final int ripple_material_dark = 2131100144;
        @ColorRes
        public static final int ripple_material_light = 2131100145;
        @ColorRes
        public static final int rounded_container_bg = 2131100146;
        @ColorRes
        public static final int rounded_container_border = 2131100147;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131100148;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131100149;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131100150;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131100151;
        @ColorRes
        public static final int semi_transparent_black = 2131100152;
        @ColorRes
        public static final int staff_background_checking_search_user_header = 2131100153;
        @ColorRes
        public static final int staff_background_checking_select_lesson = 2131100154;
        @ColorRes
        public static final int staff_background_lesson_validation_edittext = 2131100155;
        @ColorRes
        public static final int staff_background_magnifier = 2131100156;
        @ColorRes
        public static final int staff_background_numberpicker_lesson_validation = 2131100157;
        @ColorRes
        public static final int staff_dark_grey = 2131100158;
        @ColorRes
        public static final int staff_dark_grey_line_separator = 2131100159;
        @ColorRes
        public static final int staff_green_lesson_validation_accept_button = 2131100160;
        @ColorRes
        public static final int staff_light_grey = 2131100161;
        @ColorRes
        public static final int staff_light_grey_lesson_validation = 2131100162;
        @ColorRes
        public static final int staff_red_lesson_validation_cancel_button = 2131100163;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131100164;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131100165;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131100166;
        @ColorRes
        public static final int switch_thumb_material_light = 2131100167;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131100168;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131100169;
        @ColorRes
        public static final int t_Bienv = 2131100170;
        @ColorRes
        public static final int t_Cabecera = 2131100171;
        @ColorRes
        public static final int t_ImparCentros = 2131100172;
        @ColorRes
        public static final int t_ParCentros = 2131100173;
        @ColorRes
        public static final int t_Parrafo = 2131100174;
        @ColorRes
        public static final int t_ParrafoCentro = 2131100175;
        @ColorRes
        public static final int t_ParrafoEnviar = 2131100176;
        @ColorRes
        public static final int t_ParrafoImpar = 2131100177;
        @ColorRes
        public static final int t_ParrafoPar = 2131100178;
        @ColorRes
        public static final int t_btn_Bienv_1 = 2131100179;
        @ColorRes
        public static final int t_btn_Bienv_2 = 2131100180;
        @ColorRes
        public static final int t_btn_Bienv_3 = 2131100181;
        @ColorRes
        public static final int t_btn_Bienv_4 = 2131100182;
        @ColorRes
        public static final int t_btn_Bienv_5 = 2131100183;
        @ColorRes
        public static final int t_btn_Bienv_6 = 2131100184;
        @ColorRes
        public static final int t_btn_Club = 2131100185;
        @ColorRes
        public static final int t_btn_Conocenos = 2131100186;
        @ColorRes
        public static final int t_btn_Entreno = 2131100187;
        @ColorRes
        public static final int t_btn_Equipo = 2131100188;
        @ColorRes
        public static final int t_btn_Inicio = 2131100189;
        @ColorRes
        public static final int t_btn_Instalaciones = 2131100190;
        @ColorRes
        public static final int t_btn_Login = 2131100191;
        @ColorRes
        public static final int t_btn_Servicios = 2131100192;
        @ColorRes
        public static final int t_btn_Ventajas = 2131100193;
        @ColorRes
        public static final int t_ficha_Descripcion_1 = 2131100194;
        @ColorRes
        public static final int t_ficha_Descripcion_2 = 2131100195;
        @ColorRes
        public static final int t_ficha_Promocion = 2131100196;
        @ColorRes
        public static final int t_ficha_Titulo_1 = 2131100197;
        @ColorRes
        public static final int t_ficha_Titulo_2 = 2131100198;
        @ColorRes
        public static final int t_list_Titulo_1 = 2131100199;
        @ColorRes
        public static final int t_list_Titulo_2 = 2131100200;
        @ColorRes
        public static final int text_tab_indicator = 2131100201;
        @ColorRes
        public static final int text_tab_selected = 2131100202;
        @ColorRes
        public static final int text_tab_unselected = 2131100203;
        @ColorRes
        public static final int tooltip_background_dark = 2131100204;
        @ColorRes
        public static final int tooltip_background_light = 2131100205;
        @ColorRes
        public static final int txt_actionbar = 2131100206;
        @ColorRes
        public static final int txt_btn_blanco = 2131100207;
        @ColorRes
        public static final int txt_gris_claro = 2131100208;
        @ColorRes
        public static final int txt_gris_claro_descripcion = 2131100209;
        @ColorRes
        public static final int txt_gris_claro_item_bloque_reservas = 2131100210;
        @ColorRes
        public static final int txt_gris_oscuro_item_seccion_reservas = 2131100211;
        @ColorRes
        public static final int vpi__background_holo_dark = 2131100212;
        @ColorRes
        public static final int vpi__background_holo_light = 2131100213;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131100214;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131100215;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131100216;
        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131100217;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131100218;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131100219;
        @ColorRes
        public static final int vpi__dark_theme = 2131100220;
        @ColorRes
        public static final int vpi__light_theme = 2131100221;
        /**
         * white is the highest colour ID here, at 2131100222. A name sorting after it would take
         * 2131100223.
         */
        @ColorRes
        public static final int white = 2131100222;
    }
}
