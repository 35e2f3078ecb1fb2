/*
 * Maps resource names to fixed int identifiers, grouped by kind into nested classes for strings,
 * view ids, dimensions, colors, theme attributes, booleans and arrays, so callers write
 * R2.kind.name instead of a number. Nothing runs or holds state here: a caller passes a field to
 * an Android lookup such as getString, findViewById or getDimension, which resolves it against the
 * packaged resources at run time. Every field is a public static final int constant, so javac
 * copies its number into each reader, and a changed value reaches only recompiled callers. Within
 * each nested class, names follow character-code order and numbers climb with it, though not
 * always by one.
 */
package com.Zaltalin.TgApp;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * Holds only nested classes and no members of its own, so every use goes through a kind class, as
 * in R2.string.hoy or R2.id.map. No constructor is declared, so Java supplies a default one, but
 * an instance would expose nothing because every member is static. Being final, it cannot be
 * subclassed, so a name such as R2.id.map always means the one value written here and cannot be
 * shadowed by a subclass field.
 */
public final class R2 {
    /**
     * Each field is only a key. getString or getText on a Context or Resources turns it into text
     * at run time, and which text comes back depends on the device configuration the packaged
     * resources were built for, not on this class. A number that the packaged table does not
     * contain makes those lookups throw Resources.NotFoundException; they do not return null or an
     * empty string.
     */
    public static final class string {

        /**
         * Lowest string id in the class. Names that start with a capital come first because
         * upper-case letters have lower character codes than lower-case ones. APP_ID, AUTH_KEY,
         * AUTH_SECRET, FragmentTabDatos and FragmentTabGrafico therefore take 0x7f0e0000 to
         * 0x7f0e0004, and abc_action_bar_home_description follows at 0x7f0e0005.
         */
        @StringRes
        public static final int APP_ID = 0x7f0e0000;

        @StringRes
        public static final int AUTH_KEY = 0x7f0e0001;

        @StringRes
        public static final int AUTH_SECRET = 0x7f0e0002;

        /**
         * FragmentTabDatos (0x7f0e0003) sorts ahead of every lower-case name because 'F' is 70 and
         * 'a' is 97. Within the pair, FragmentTabDatos comes before FragmentTabGrafico since 'D'
         * precedes 'G'.
         */
        @StringRes
        public static final int FragmentTabDatos = 0x7f0e0003;

        @StringRes
        public static final int FragmentTabGrafico = 0x7f0e0004;

        /**
         * Opens a run of 29 names sharing the abc_ prefix, numbered 0x7f0e0005 through
         * abc_toolbar_collapse_description at 0x7f0e0021 (0x21 - 0x05 + 1 = 29). The prefix only
         * groups them in sort order; nothing in Java checks it or treats these fields differently
         * from the rest of the class.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0e0005;

        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0e0006;

        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0e0007;

        @StringRes
        public static final int abc_action_mode_done = 0x7f0e0008;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0e0009;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0e000a;

        @StringRes
        public static final int abc_capital_off = 0x7f0e000b;

        @StringRes
        public static final int abc_capital_on = 0x7f0e000c;

        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0e000d;

        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0e000e;

        @StringRes
        public static final int abc_font_family_button_material = 0x7f0e000f;

        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0e0010;

        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0e0011;

        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0e0012;

        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0e0013;

        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0e0014;

        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0e0015;

        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0e0016;

        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0e0017;

        @StringRes
        public static final int abc_font_family_title_material = 0x7f0e0018;

        @StringRes
        public static final int abc_search_hint = 0x7f0e0019;

        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0e001a;

        @StringRes
        public static final int abc_searchview_description_query = 0x7f0e001b;

        @StringRes
        public static final int abc_searchview_description_search = 0x7f0e001c;

        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0e001d;

        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0e001e;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0e001f;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0e0020;

        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0e0021;

        /**
         * action_settings (0x7f0e0022) follows the abc_ run directly, because "abc" and "act"
         * first differ at their second letter and 'b' precedes 'c'.
         */
        @StringRes
        public static final int action_settings = 0x7f0e0022;

        @StringRes
        public static final int action_websearch = 0x7f0e0023;

        @StringRes
        public static final int actualizar_datos = 0x7f0e0024;

        @StringRes
        public static final int agenda = 0x7f0e0025;

        @StringRes
        public static final int app_id = 0x7f0e0026;

        @StringRes
        public static final int app_name = 0x7f0e0027;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0e0028;

        @StringRes
        public static final int attend_qr_error_button = 0x7f0e0029;

        @StringRes
        public static final int attend_qr_error_msg = 0x7f0e002a;

        @StringRes
        public static final int attend_qr_error_title = 0x7f0e002b;

        @StringRes
        public static final int ayer = 0x7f0e002c;

        @StringRes
        public static final int background = 0x7f0e002d;

        /**
         * Shows the prefix rule: when one name is the start of another, the shorter sorts first.
         * So base_url_staff is 0x7f0e002f and base_url_staff_checking is 0x7f0e0030, both after
         * base_url_dietas at 0x7f0e002e, where 'd' precedes 's'.
         */
        @StringRes
        public static final int base_url_dietas = 0x7f0e002e;

        @StringRes
        public static final int base_url_staff = 0x7f0e002f;

        @StringRes
        public static final int base_url_staff_checking = 0x7f0e0030;

        @StringRes
        public static final int booking_selection_activity_search_member_hint = 0x7f0e0031;

        @StringRes
        public static final int booking_selection_activity_search_member_title_menu = 0x7f0e0032;

        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0e0033;

        @StringRes
        public static final int btn_add_exercise = 0x7f0e0034;

        @StringRes
        public static final int btn_anadir_editar_ejer = 0x7f0e0035;

        @StringRes
        public static final int btn_cambiar_contrasena_tabconfiguracion_usuario = 0x7f0e0036;

        @StringRes
        public static final int btn_cerrar_sesion_tabconfiguracion_usuario = 0x7f0e0037;

        @StringRes
        public static final int btn_exchange_points = 0x7f0e0038;

        @StringRes
        public static final int btn_get_points = 0x7f0e0039;

        @StringRes
        public static final int btn_ini_login = 0x7f0e003a;

        @StringRes
        public static final int btn_manual_access_qr = 0x7f0e003b;

        @StringRes
        public static final int btn_manual_access_qr_permission_msg = 0x7f0e003c;

        @StringRes
        public static final int btn_manual_access_qr_permission_title = 0x7f0e003d;

        @StringRes
        public static final int btn_start_running = 0x7f0e003e;

        /**
         * The capacity_staff_fragment_ entries run from buttons_help at 0x7f0e003f to
         * user_icon_contentdescription at 0x7f0e0045. Their order follows spelling (left_arrow,
         * people, right_arrow, save_changes), not where each text might appear on a screen.
         */
        @StringRes
        public static final int capacity_staff_fragment_buttons_help = 0x7f0e003f;

        @StringRes
        public static final int capacity_staff_fragment_info_message = 0x7f0e0040;

        @StringRes
        public static final int capacity_staff_fragment_left_arrow_contentdescription = 0x7f0e0041;

        @StringRes
        public static final int capacity_staff_fragment_people = 0x7f0e0042;

        @StringRes
        public static final int capacity_staff_fragment_right_arrow_contentdescription = 0x7f0e0043;

        @StringRes
        public static final int capacity_staff_fragment_save_changes = 0x7f0e0044;

        @StringRes
        public static final int capacity_staff_fragment_user_icon_contentdescription = 0x7f0e0045;

        @StringRes
        public static final int cargando_video = 0x7f0e0046;

        @StringRes
        public static final int change_diet = 0x7f0e0047;

        @StringRes
        public static final int character_counter_pattern = 0x7f0e0048;

        /**
         * The chat_ names form eleven consecutive ids, chat_composing_status at 0x7f0e0049 through
         * chat_unread_push_message at 0x7f0e0053. Nothing else sorts between them, so each step is
         * exactly one.
         */
        @StringRes
        public static final int chat_composing_status = 0x7f0e0049;

        @StringRes
        public static final int chat_hint_message = 0x7f0e004a;

        @StringRes
        public static final int chat_hour = 0x7f0e004b;

        @StringRes
        public static final int chat_last_activity = 0x7f0e004c;

        @StringRes
        public static final int chat_menu_button_chats = 0x7f0e004d;

        @StringRes
        public static final int chat_menu_button_groups = 0x7f0e004e;

        @StringRes
        public static final int chat_menu_button_staff = 0x7f0e004f;

        @StringRes
        public static final int chat_menu_button_users = 0x7f0e0050;

        @StringRes
        public static final int chat_online_status = 0x7f0e0051;

        @StringRes
        public static final int chat_push_message_title = 0x7f0e0052;

        @StringRes
        public static final int chat_unread_push_message = 0x7f0e0053;

        @StringRes
        public static final int com_crashlytics_android_build_id = 0x7f0e0054;

        @StringRes
        public static final int com_facebook_device_auth_instructions = 0x7f0e0055;

        @StringRes
        public static final int com_facebook_image_download_unknown_error = 0x7f0e0056;

        @StringRes
        public static final int com_facebook_internet_permission_error_message = 0x7f0e0057;

        @StringRes
        public static final int com_facebook_internet_permission_error_title = 0x7f0e0058;

        @StringRes
        public static final int com_facebook_like_button_liked = 0x7f0e0059;

        @StringRes
        public static final int com_facebook_like_button_not_liked = 0x7f0e005a;

        @StringRes
        public static final int com_facebook_loading = 0x7f0e005b;

        @StringRes
        public static final int com_facebook_loginview_cancel_action = 0x7f0e005c;

        @StringRes
        public static final int com_facebook_loginview_log_in_button = 0x7f0e005d;

        @StringRes
        public static final int com_facebook_loginview_log_in_button_continue = 0x7f0e005e;

        @StringRes
        public static final int com_facebook_loginview_log_in_button_long = 0x7f0e005f;

        @StringRes
        public static final int com_facebook_loginview_log_out_action = 0x7f0e0060;

        @StringRes
        public static final int com_facebook_loginview_log_out_button = 0x7f0e0061;

        @StringRes
        public static final int com_facebook_loginview_logged_in_as = 0x7f0e0062;

        @StringRes
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f0e0063;

        @StringRes
        public static final int com_facebook_send_button_text = 0x7f0e0064;

        @StringRes
        public static final int com_facebook_share_button_text = 0x7f0e0065;

        @StringRes
        public static final int com_facebook_smart_device_instructions = 0x7f0e0066;

        @StringRes
        public static final int com_facebook_smart_device_instructions_or = 0x7f0e0067;

        @StringRes
        public static final int com_facebook_smart_login_confirmation_cancel = 0x7f0e0068;

        @StringRes
        public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f0e0069;

        @StringRes
        public static final int com_facebook_smart_login_confirmation_title = 0x7f0e006a;

        @StringRes
        public static final int com_facebook_tooltip_default = 0x7f0e006b;

        @StringRes
        public static final int common_google_play_services_enable_button = 0x7f0e006c;

        @StringRes
        public static final int common_google_play_services_enable_text = 0x7f0e006d;

        @StringRes
        public static final int common_google_play_services_enable_title = 0x7f0e006e;

        @StringRes
        public static final int common_google_play_services_install_button = 0x7f0e006f;

        @StringRes
        public static final int common_google_play_services_install_text = 0x7f0e0070;

        @StringRes
        public static final int common_google_play_services_install_title = 0x7f0e0071;

        @StringRes
        public static final int common_google_play_services_notification_channel_name = 0x7f0e0072;

        @StringRes
        public static final int common_google_play_services_notification_ticker = 0x7f0e0073;

        @StringRes
        public static final int common_google_play_services_unknown_issue = 0x7f0e0074;

        @StringRes
        public static final int common_google_play_services_unsupported_text = 0x7f0e0075;

        @StringRes
        public static final int common_google_play_services_update_button = 0x7f0e0076;

        @StringRes
        public static final int common_google_play_services_update_text = 0x7f0e0077;

        @StringRes
        public static final int common_google_play_services_update_title = 0x7f0e0078;

        @StringRes
        public static final int common_google_play_services_updating_text = 0x7f0e0079;

        @StringRes
        public static final int common_google_play_services_wear_update_text = 0x7f0e007a;

        @StringRes
        public static final int common_open_on_phone = 0x7f0e007b;

        @StringRes
        public static final int common_signin_button_text = 0x7f0e007c;

        @StringRes
        public static final int common_signin_button_text_long = 0x7f0e007d;

        /**
         * compras (0x7f0e007e) and txt_url_compras (0x7f0e059d, near the end of the class) share a
         * word but are unrelated ids. Sort position depends on the whole name, so a shared word
         * does not keep two entries near each other.
         */
        @StringRes
        public static final int compras = 0x7f0e007e;

        @StringRes
        public static final int confirmacionEmail = 0x7f0e007f;

        @StringRes
        public static final int confirmacionPassword = 0x7f0e0080;

        @StringRes
        public static final int consultar_paciente_url_dietas = 0x7f0e0081;

        @StringRes
        public static final int contrasena_email_inicio_sesion = 0x7f0e0082;

        @StringRes
        public static final int cpf = 0x7f0e0083;

        @StringRes
        public static final int cubrirEmail = 0x7f0e0084;

        @StringRes
        public static final int desc_list_item_icon = 0x7f0e0085;

        @StringRes
        public static final int description = 0x7f0e0086;

        @StringRes
        public static final int diet_complete = 0x7f0e0087;

        /**
         * domingo (0x7f0e0088), jueves (0x7f0e00bd), lunes (0x7f0e00c9), martes (0x7f0e00ca),
         * miercoles (0x7f0e00fb) and sabado (0x7f0e017a) are scattered through the class. Each
         * sorts among every other string name, so no arithmetic on one of these ids reaches
         * another; a caller has to name each field.
         */
        @StringRes
        public static final int domingo = 0x7f0e0088;

        @StringRes
        public static final int drawer_close = 0x7f0e0089;

        @StringRes
        public static final int drawer_open = 0x7f0e008a;

        @StringRes
        public static final int edittext_email_inicio_sesion = 0x7f0e008b;

        @StringRes
        public static final int entrenamiento = 0x7f0e008c;

        @StringRes
        public static final int error_generic_loyalti = 0x7f0e008d;

        @StringRes
        public static final int error_video = 0x7f0e008e;

        @StringRes
        public static final int esta_semana = 0x7f0e008f;

        @StringRes
        public static final int fab_size = 0x7f0e0090;

        @StringRes
        public static final int fechaNacimiento = 0x7f0e0091;

        @StringRes
        public static final int filter_by_employee_and_group = 0x7f0e0092;

        @StringRes
        public static final int financiero = 0x7f0e0093;

        @StringRes
        public static final int guardar = 0x7f0e0094;

        @StringRes
        public static final int gym = 0x7f0e0095;

        /**
         * The health_score_ entries occupy nineteen consecutive ids, health_score_biological_age
         * at 0x7f0e0096 through health_score_years_younger at 0x7f0e00a8 (0xa8 - 0x96 = 18, plus
         * one). Their order is by spelling, so form_back_block (0x97) precedes form_next_block
         * (0x9a).
         */
        @StringRes
        public static final int health_score_biological_age = 0x7f0e0096;

        @StringRes
        public static final int health_score_form_back_block = 0x7f0e0097;

        @StringRes
        public static final int health_score_form_block_questions = 0x7f0e0098;

        @StringRes
        public static final int health_score_form_exit = 0x7f0e0099;

        @StringRes
        public static final int health_score_form_next_block = 0x7f0e009a;

        @StringRes
        public static final int health_score_get_data_error = 0x7f0e009b;

        @StringRes
        public static final int health_score_metabolic_age = 0x7f0e009c;

        @StringRes
        public static final int health_score_my_forms = 0x7f0e009d;

        @StringRes
        public static final int health_score_my_forms_answered = 0x7f0e009e;

        @StringRes
        public static final int health_score_my_forms_pending = 0x7f0e009f;

        @StringRes
        public static final int health_score_my_questionnaires = 0x7f0e00a0;

        @StringRes
        public static final int health_score_no_forms = 0x7f0e00a1;

        @StringRes
        public static final int health_score_send_questionnaire_error = 0x7f0e00a2;

        @StringRes
        public static final int health_score_sending_form_msg = 0x7f0e00a3;

        @StringRes
        public static final int health_score_sync_data_error = 0x7f0e00a4;

        @StringRes
        public static final int health_score_text = 0x7f0e00a5;

        @StringRes
        public static final int health_score_title = 0x7f0e00a6;

        @StringRes
        public static final int health_score_view = 0x7f0e00a7;

        @StringRes
        public static final int health_score_years_younger = 0x7f0e00a8;

        @StringRes
        public static final int hello_world = 0x7f0e00a9;

        @StringRes
        public static final int hide_btn_first_time = 0x7f0e00aa;

        @StringRes
        public static final int home = 0x7f0e00ab;

        @StringRes
        public static final int hoy = 0x7f0e00ac;

        @StringRes
        public static final int ic_action_bar_fin_entreno = 0x7f0e00ad;

        @StringRes
        public static final int idApp = 0x7f0e00ae;

        @StringRes
        public static final int idTgCustom = 0x7f0e00af;

        @StringRes
        public static final int inicio_sesion_url_dietas = 0x7f0e00b0;

        @StringRes
        public static final int intercambiar_ingesta_url_dietas = 0x7f0e00b1;

        @StringRes
        public static final int invalid_qr_text = 0x7f0e00b2;

        /**
         * item_taskcalendar_fragment_ entries order by spelling: client 0x7f0e00b3, end_time 0xb4,
         * hours 0xb5, staff 0xb6, start_time 0xb7, task 0xb8. This puts end_time before
         * start_time, so pairing them by adjacency would mislead.
         */
        @StringRes
        public static final int item_taskcalendar_fragment_client = 0x7f0e00b3;

        @StringRes
        public static final int item_taskcalendar_fragment_end_time = 0x7f0e00b4;

        @StringRes
        public static final int item_taskcalendar_fragment_hours = 0x7f0e00b5;

        @StringRes
        public static final int item_taskcalendar_fragment_staff = 0x7f0e00b6;

        @StringRes
        public static final int item_taskcalendar_fragment_start_time = 0x7f0e00b7;

        @StringRes
        public static final int item_taskcalendar_fragment_task = 0x7f0e00b8;

        /**
         * itemlesson_checking_capacity_label (0x7f0e00b9) sorts after every item_taskcalendar_
         * entry. "item_" and "iteml" differ at their fifth character, and '_' (95) is lower than
         * 'l' (108).
         */
        @StringRes
        public static final int itemlesson_checking_capacity_label = 0x7f0e00b9;

        @StringRes
        public static final int itemlesson_validation_content_description_lesson_not_validated = 0x7f0e00ba;

        @StringRes
        public static final int itemlesson_validation_content_description_lesson_validated = 0x7f0e00bb;

        @StringRes
        public static final int itemroom_capacityfragment_people = 0x7f0e00bc;

        @StringRes
        public static final int jueves = 0x7f0e00bd;

        @StringRes
        public static final int key = 0x7f0e00be;

        @StringRes
        public static final int km = 0x7f0e00bf;

        @StringRes
        public static final int last_intervention = 0x7f0e00c0;

        /**
         * lession_validation_notes_label (0x7f0e00c1) sorts just before the lesson_validation_
         * group starting at 0x7f0e00c2, because at the fifth character 'i' precedes 'o'. It is a
         * separate name, so anything iterating the lesson_validation_ ids would not meet it.
         */
        @StringRes
        public static final int lession_validation_notes_label = 0x7f0e00c1;

        @StringRes
        public static final int lesson_validation_attendance = 0x7f0e00c2;

        @StringRes
        public static final int lesson_validation_attendance_no_permission = 0x7f0e00c3;

        @StringRes
        public static final int lesson_validation_lessons = 0x7f0e00c4;

        @StringRes
        public static final int lesson_validation_staff_image_contentdescription = 0x7f0e00c5;

        @StringRes
        public static final int lesson_validation_staff_label = 0x7f0e00c6;

        @StringRes
        public static final int lesson_validation_task_image_contentdescription = 0x7f0e00c7;

        @StringRes
        public static final int lesson_validation_validate_activity = 0x7f0e00c8;

        @StringRes
        public static final int lunes = 0x7f0e00c9;

        @StringRes
        public static final int martes = 0x7f0e00ca;

        /**
         * md_back_label through md_storage_perm_error take 0x7f0e00cb to 0x7f0e00d2. mdtp_am
         * follows at 0x7f0e00d3 because "md_" and "mdt" differ at the third character, where '_'
         * (95) is below 't' (116).
         */
        @StringRes
        public static final int md_back_label = 0x7f0e00cb;

        @StringRes
        public static final int md_cancel_label = 0x7f0e00cc;

        @StringRes
        public static final int md_choose_label = 0x7f0e00cd;

        @StringRes
        public static final int md_custom_label = 0x7f0e00ce;

        @StringRes
        public static final int md_done_label = 0x7f0e00cf;

        @StringRes
        public static final int md_error_label = 0x7f0e00d0;

        @StringRes
        public static final int md_presets_label = 0x7f0e00d1;

        @StringRes
        public static final int md_storage_perm_error = 0x7f0e00d2;

        @StringRes
        public static final int mdtp_am = 0x7f0e00d3;

        /**
         * Declared as a string resource despite a name that mentions a multiplier. getString gives
         * its text, and a numeric value would have to be parsed from that text by the caller. The
         * resource type comes from the class, not from the name.
         */
        @StringRes
        public static final int mdtp_ampm_circle_radius_multiplier = 0x7f0e00d4;

        @StringRes
        public static final int mdtp_button_typeface = 0x7f0e00d5;

        @StringRes
        public static final int mdtp_cancel = 0x7f0e00d6;

        @StringRes
        public static final int mdtp_circle_radius_multiplier = 0x7f0e00d7;

        @StringRes
        public static final int mdtp_circle_radius_multiplier_24HourMode = 0x7f0e00d8;

        @StringRes
        public static final int mdtp_date = 0x7f0e00d9;

        @StringRes
        public static final int mdtp_date_v1_monthyear = 0x7f0e00da;

        @StringRes
        public static final int mdtp_date_v2_daymonthyear = 0x7f0e00db;

        @StringRes
        public static final int mdtp_day_of_week_label_typeface = 0x7f0e00dc;

        @StringRes
        public static final int mdtp_day_picker_description = 0x7f0e00dd;

        @StringRes
        public static final int mdtp_deleted_key = 0x7f0e00de;

        @StringRes
        public static final int mdtp_done_label = 0x7f0e00df;

        @StringRes
        public static final int mdtp_hour_picker_description = 0x7f0e00e0;

        @StringRes
        public static final int mdtp_item_is_selected = 0x7f0e00e1;

        @StringRes
        public static final int mdtp_minute_picker_description = 0x7f0e00e2;

        @StringRes
        public static final int mdtp_numbers_radius_multiplier_inner = 0x7f0e00e3;

        @StringRes
        public static final int mdtp_numbers_radius_multiplier_normal = 0x7f0e00e4;

        @StringRes
        public static final int mdtp_numbers_radius_multiplier_outer = 0x7f0e00e5;

        /**
         * The same simple name can exist in several kind classes with different numbers.
         * R2.string.mdtp_ok is 0x7f0e00e6 while R2.id.mdtp_ok is 0x7f0905ce, so the qualifying
         * class is what picks the resource. A static import of both kinds would make the bare name
         * ambiguous and fail to compile.
         */
        @StringRes
        public static final int mdtp_ok = 0x7f0e00e6;

        @StringRes
        public static final int mdtp_pm = 0x7f0e00e7;

        @StringRes
        public static final int mdtp_radial_numbers_typeface = 0x7f0e00e8;

        @StringRes
        public static final int mdtp_sans_serif = 0x7f0e00e9;

        @StringRes
        public static final int mdtp_second_picker_description = 0x7f0e00ea;

        @StringRes
        public static final int mdtp_select_day = 0x7f0e00eb;

        @StringRes
        public static final int mdtp_select_hours = 0x7f0e00ec;

        @StringRes
        public static final int mdtp_select_minutes = 0x7f0e00ed;

        @StringRes
        public static final int mdtp_select_seconds = 0x7f0e00ee;

        @StringRes
        public static final int mdtp_select_year = 0x7f0e00ef;

        @StringRes
        public static final int mdtp_selection_radius_multiplier = 0x7f0e00f0;

        @StringRes
        public static final int mdtp_text_size_multiplier_inner = 0x7f0e00f1;

        @StringRes
        public static final int mdtp_text_size_multiplier_inner_v2 = 0x7f0e00f2;

        @StringRes
        public static final int mdtp_text_size_multiplier_normal = 0x7f0e00f3;

        @StringRes
        public static final int mdtp_text_size_multiplier_outer = 0x7f0e00f4;

        @StringRes
        public static final int mdtp_text_size_multiplier_outer_v2 = 0x7f0e00f5;

        @StringRes
        public static final int mdtp_time = 0x7f0e00f6;

        @StringRes
        public static final int mdtp_time_placeholder = 0x7f0e00f7;

        @StringRes
        public static final int mdtp_time_separator = 0x7f0e00f8;

        @StringRes
        public static final int mdtp_year_picker_description = 0x7f0e00f9;

        @StringRes
        public static final int messenger_send_button_text = 0x7f0e00fa;

        @StringRes
        public static final int miercoles = 0x7f0e00fb;

        @StringRes
        public static final int msg_aceptar = 0x7f0e00fc;

        /**
         * The msg_actividad_ entries run from msg_actividad_error_peticion_incompleta at
         * 0x7f0e00fd to msg_actividad_ya_reservado at 0x7f0e0108. The reserva_ sub-group sits
         * inside in spelling order (cancelada, consulte_centro, error_cancelar and so on), not in
         * any order of events.
         */
        @StringRes
        public static final int msg_actividad_error_peticion_incompleta = 0x7f0e00fd;

        @StringRes
        public static final int msg_actividad_reserva_cancelada = 0x7f0e00fe;

        @StringRes
        public static final int msg_actividad_reserva_consulte_centro = 0x7f0e00ff;

        @StringRes
        public static final int msg_actividad_reserva_error_cancelar = 0x7f0e0100;

        @StringRes
        public static final int msg_actividad_reserva_error_ya_cancelada = 0x7f0e0101;

        @StringRes
        public static final int msg_actividad_reserva_limitacion = 0x7f0e0102;

        @StringRes
        public static final int msg_actividad_reserva_no_existen_disponibles = 0x7f0e0103;

        @StringRes
        public static final int msg_actividad_reserva_puesto_ocupado = 0x7f0e0104;

        @StringRes
        public static final int msg_actividad_reserva_realizada = 0x7f0e0105;

        @StringRes
        public static final int msg_actividad_reserva_sin_datos = 0x7f0e0106;

        @StringRes
        public static final int msg_actividad_sin_plaza = 0x7f0e0107;

        @StringRes
        public static final int msg_actividad_ya_reservado = 0x7f0e0108;

        @StringRes
        public static final int msg_app_wod = 0x7f0e0109;

        /**
         * msg_error_1 is 0x7f0e010a, but the numbered siblings do not follow numeric order:
         * msg_error_1, _2, _3 and _4 take 0x10a to 0x10d, then _401 through _415 take 0x10e to
         * 0x118, and msg_error_5 comes at 0x119. Computing 0x7f0e010a + 4 lands on msg_error_401,
         * not msg_error_5. A mapping from an error number to one of these needs each field named
         * explicitly, for example in a switch.
         */
        @StringRes
        public static final int msg_error_1 = 0x7f0e010a;

        @StringRes
        public static final int msg_error_2 = 0x7f0e010b;

        @StringRes
        public static final int msg_error_3 = 0x7f0e010c;

        @StringRes
        public static final int msg_error_4 = 0x7f0e010d;

        /**
         * msg_error_401 (0x7f0e010e) directly follows msg_error_4 because "msg_error_4" is a
         * prefix of "msg_error_401", and the shorter name sorts first.
         */
        @StringRes
        public static final int msg_error_401 = 0x7f0e010e;

        @StringRes
        public static final int msg_error_402 = 0x7f0e010f;

        @StringRes
        public static final int msg_error_403 = 0x7f0e0110;

        @StringRes
        public static final int msg_error_405 = 0x7f0e0111;

        @StringRes
        public static final int msg_error_406 = 0x7f0e0112;

        @StringRes
        public static final int msg_error_407 = 0x7f0e0113;

        @StringRes
        public static final int msg_error_408 = 0x7f0e0114;

        @StringRes
        public static final int msg_error_409 = 0x7f0e0115;

        @StringRes
        public static final int msg_error_410 = 0x7f0e0116;

        @StringRes
        public static final int msg_error_411 = 0x7f0e0117;

        @StringRes
        public static final int msg_error_415 = 0x7f0e0118;

        /**
         * msg_error_5 (0x7f0e0119) sorts after msg_error_415 (0x7f0e0118) because the first
         * differing character is '4' against '5'. Only the characters are compared, never the
         * numbers they spell.
         */
        @StringRes
        public static final int msg_error_5 = 0x7f0e0119;

        @StringRes
        public static final int msg_error_6 = 0x7f0e011a;

        @StringRes
        public static final int msg_error_7 = 0x7f0e011b;

        @StringRes
        public static final int msg_error_8 = 0x7f0e011c;

        @StringRes
        public static final int msg_error_9 = 0x7f0e011d;

        /**
         * msg_error_enviar_mensaje (0x7f0e011e) follows msg_error_9 (0x7f0e011d). Digits have
         * lower codes than lower-case letters, so every numbered msg_error_ entry precedes the
         * named ones.
         */
        @StringRes
        public static final int msg_error_enviar_mensaje = 0x7f0e011e;

        @StringRes
        public static final int msg_error_fitcoins = 0x7f0e011f;

        @StringRes
        public static final int msg_error_reservas_generico = 0x7f0e0120;

        /**
         * msg_exception10_chat (0x7f0e0121) sorts before msg_exception11 (0x7f0e0122): after the
         * shared "msg_exception1", '0' precedes '1'.
         */
        @StringRes
        public static final int msg_exception10_chat = 0x7f0e0121;

        /**
         * msg_exception11 (0x7f0e0122), msg_exception11_configuracion (0x7f0e0123) and
         * msg_exception11_login (0x7f0e0124) are three independent resources. The suffix does not
         * make one a variant of another for lookup purposes; each id resolves on its own.
         */
        @StringRes
        public static final int msg_exception11 = 0x7f0e0122;

        @StringRes
        public static final int msg_exception11_configuracion = 0x7f0e0123;

        @StringRes
        public static final int msg_exception11_login = 0x7f0e0124;

        @StringRes
        public static final int msg_exception12_configuracion = 0x7f0e0125;

        @StringRes
        public static final int msg_exception13 = 0x7f0e0126;

        @StringRes
        public static final int msg_exception13_configuracion = 0x7f0e0127;

        @StringRes
        public static final int msg_exception14 = 0x7f0e0128;

        @StringRes
        public static final int msg_exception14_configuracion = 0x7f0e0129;

        @StringRes
        public static final int msg_exception15 = 0x7f0e012a;

        @StringRes
        public static final int msg_exception15_entreno_diario = 0x7f0e012b;

        @StringRes
        public static final int msg_exception16 = 0x7f0e012c;

        @StringRes
        public static final int msg_exception17 = 0x7f0e012d;

        @StringRes
        public static final int msg_exception18 = 0x7f0e012e;

        /**
         * msg_exception1_login (0x7f0e012f) comes after msg_exception18 (0x7f0e012e) because,
         * after "msg_exception1", '8' (56) is lower than '_' (95). The single-digit name lands
         * after all the msg_exception1x names.
         */
        @StringRes
        public static final int msg_exception1_login = 0x7f0e012f;

        /**
         * msg_exception21 (0x7f0e0130) precedes msg_exception2_login (0x7f0e0131) for the same
         * reason: '1' (49) is lower than '_' (95) at the first differing position.
         */
        @StringRes
        public static final int msg_exception21 = 0x7f0e0130;

        @StringRes
        public static final int msg_exception2_login = 0x7f0e0131;

        @StringRes
        public static final int msg_exception3 = 0x7f0e0132;

        @StringRes public static final int msg_exception3_login    = 0x7f0e0133;
        @StringRes public static final int msg_exception4          = 0x7f0e0134;
        @StringRes public static final int msg_exception4_login    = 0x7f0e0135;
        @StringRes public static final int msg_exception5          = 0x7f0e0136;
        @StringRes public static final int msg_exception5_login    = 0x7f0e0137;
        @StringRes public static final int msg_exception6_login    = 0x7f0e0138;
        @StringRes public static final int msg_exception7_login    = 0x7f0e0139;
        @StringRes public static final int msg_exception8_login    = 0x7f0e013a;
        @StringRes public static final int msg_exception9          = 0x7f0e013b;
        @StringRes public static final int msg_exception9_login    = 0x7f0e013c;
        @StringRes public static final int msg_exception_agenda    = 0x7f0e013d;
        @StringRes
        public static final int msg_exception_grafica_test         = 0x7f0e013e;
        @StringRes
        public static final int msg_exception_no_existe_email      = 0x7f0e013f;
        @StringRes public static final int msg_indicar_email       = 0x7f0e0140;
        @StringRes
        public static final int msg_insertar_descanso_fin_entreno_wod = 0x7f0e0141;
        @StringRes
        public static final int msg_insertar_repeticiones_fin_entreno_wod = 0x7f0e0142;
        @StringRes
        public static final int msg_insertar_series_fin_entreno_wod = 0x7f0e0143;
        @StringRes public static final int msg_no_aceptar          = 0x7f0e0144;
        @StringRes public static final int msg_no_existe_pdf       = 0x7f0e0145;
        @StringRes
        public static final int msg_no_tienes_chat_subtitulo       = 0x7f0e0146;
        @StringRes public static final int msg_no_tienes_chat_titulo = 0x7f0e0147;
        @StringRes
        public static final int msg_no_tienes_datos_dieta_subtitulo = 0x7f0e0148;
        @StringRes
        public static final int msg_no_tienes_datos_dieta_titulo   = 0x7f0e0149;
        @StringRes
        public static final int msg_no_tienes_datos_entreno_diario_subtitulo = 0x7f0e014a;
        @StringRes
        public static final int msg_no_tienes_datos_entreno_diario_titulo = 0x7f0e014b;
        @StringRes
        public static final int msg_no_tienes_datos_entreno_semanal_subtitulo = 0x7f0e014c;
        @StringRes
        public static final int msg_no_tienes_datos_entreno_semanal_titulo = 0x7f0e014d;
        @StringRes
        public static final int msg_no_tienes_datos_horario_titulo  = 0x7f0e014e;
        @StringRes
        public static final int msg_no_tienes_datos_notificaciones_subtitulo = 0x7f0e014f;
        @StringRes
        public static final int msg_no_tienes_datos_notificaciones_titulo = 0x7f0e0150;
        @StringRes
        public static final int msg_no_tienes_datos_peso_subtitulo = 0x7f0e0151;
        @StringRes
        public static final int msg_no_tienes_datos_peso_titulo     = 0x7f0e0152;
        @StringRes
        public static final int msg_no_tienes_datos_premios_subtitulo = 0x7f0e0153;
        @StringRes
        public static final int msg_no_tienes_datos_premios_titulo  = 0x7f0e0154;
        @StringRes
        public static final int msg_poner_en_fila_agenda           = 0x7f0e0155;
        @StringRes
        public static final int msg_seleccione_una_respuesta       = 0x7f0e0156;
        @StringRes
        public static final int msg_sin_cantidad_encomendas        = 0x7f0e0157;
        @StringRes
        public static final int msg_sin_datos_oficina_virtual_provis_subtitulo = 0x7f0e0158;
        @StringRes public static final int msg_sin_datos_oficina_virtual_provis_titulo   = 0x7f0e0159;
        @StringRes public static final int msg_sin_fecha            = 0x7f0e015a;
        @StringRes public static final int msg_sin_fecha_encomandas = 0x7f0e015b;
        @StringRes public static final int msg_test_analisis        = 0x7f0e015c;
        /**
         * msn_exception_logout (0x7f0e015d) follows msg_test_analisis (0x7f0e015c) because "msg"
         * and "msn" differ at the third letter, where 'g' precedes 'n'. The two families are
         * separate sort runs, not one group.
         */
        @StringRes public static final int msn_exception_logout     = 0x7f0e015d;
        @StringRes public static final int msn_exception_reset_pass = 0x7f0e015e;
        @StringRes public static final int msn_exception_reseta_pass_evo_correcto = 0x7f0e015f;
        @StringRes public static final int mwd                      = 0x7f0e0160;
        @StringRes public static final int new_folder               = 0x7f0e0161;
        @StringRes public static final int nombre_gym               = 0x7f0e0162;
        @StringRes public static final int nombre_usuario           = 0x7f0e0163;
        @StringRes public static final int nome                     = 0x7f0e0164;
        @StringRes public static final int onlyLoginLoyalty         = 0x7f0e0165;
        @StringRes public static final int parse_app_id             = 0x7f0e0166;
        @StringRes public static final int parse_client_key         = 0x7f0e0167;
        @StringRes public static final int parse_id                 = 0x7f0e0168;
        @StringRes public static final int parse_url_server         = 0x7f0e0169;
        @StringRes
        public static final int password_toggle_content_description = 0x7f0e016a;
        @StringRes public static final int path_password_eye        = 0x7f0e016b;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f0e016c;
        @StringRes public static final int path_password_eye_mask_visible = 0x7f0e016d;
        @StringRes
        public static final int path_password_strike_through        = 0x7f0e016e;
        @StringRes public static final int pd_ordenar_ejer_exito    = 0x7f0e016f;
        @StringRes public static final int pd_ordenar_permitido     = 0x7f0e0170;
        @StringRes public static final int ped                      = 0x7f0e0171;
        @StringRes public static final int perfil                   = 0x7f0e0172;
        @StringRes
        public static final int pg_actualizar_entreno_diario        = 0x7f0e0173;
        @StringRes public static final int pg_eliminar_exito        = 0x7f0e0174;
        @StringRes public static final int pg_eliminar_permitido    = 0x7f0e0175;
        @StringRes public static final int pg_reemplazar_permitido  = 0x7f0e0176;
        @StringRes public static final int points                   = 0x7f0e0177;
        @StringRes public static final int premiun                  = 0x7f0e0178;
        @StringRes public static final int renovar_password         = 0x7f0e0179;
        @StringRes public static final int sabado                   = 0x7f0e017a;
        @StringRes public static final int salir                    = 0x7f0e017b;
        @StringRes public static final int search_menu_title        = 0x7f0e017c;
        @StringRes public static final int showLoyalty              = 0x7f0e017d;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0e017e;
        @StringRes public static final int suscripcion_exito        = 0x7f0e017f;
        @StringRes public static final int terminos_condiciones     = 0x7f0e0180;
        @StringRes public static final int text_contrasena          = 0x7f0e0181;
        @StringRes public static final int text_email               = 0x7f0e0182;
        @StringRes
        public static final int title_activity_vista__seleccionar_zancada = 0x7f0e0183;
        @StringRes
        public static final int title_header_tab_points_loyalti     = 0x7f0e0184;
        @StringRes public static final int title_invite_friends     = 0x7f0e0185;
        @StringRes public static final int today                    = 0x7f0e0186;
        @StringRes public static final int todosCamposObligatorios  = 0x7f0e0187;
        /**
         * The training_ entries run from training_ask_generation_error at 0x7f0e0188 to
         * training_view_routine_pdf_no_app_error at 0x7f0e01e4. Sub-groups such as
         * training_select_ and training_setup_generation_ are nested inside in spelling order, so
         * a sub-group's ids are contiguous only because nothing else shares its prefix.
         */
        @StringRes
        public static final int training_ask_generation_error       = 0x7f0e0188;
        @StringRes
        public static final int training_assign_routine_error       = 0x7f0e0189;
        @StringRes
        public static final int training_assign_routine_success_leave = 0x7f0e018a;
        @StringRes
        public static final int training_assign_routine_success_restart = 0x7f0e018b;
        @StringRes
        public static final int training_assign_routine_success_subtitle = 0x7f0e018c;
        @StringRes
        public static final int training_assign_routine_success_title = 0x7f0e018d;
        @StringRes
        public static final int training_assign_subtitle            = 0x7f0e018e;
        @StringRes public static final int training_assign_title    = 0x7f0e018f;
        @StringRes
        public static final int training_assign_toolbar_title       = 0x7f0e0190;
        @StringRes public static final int training_enable_nfc      = 0x7f0e0191;
        @StringRes
        public static final int training_filter_routine_type_goal   = 0x7f0e0192;
        @StringRes
        public static final int training_filter_routine_type_staff  = 0x7f0e0193;
        @StringRes
        public static final int training_generation_routine_success_leave = 0x7f0e0194;
        @StringRes
        public static final int training_generation_routine_success_restart = 0x7f0e0195;
        @StringRes
        public static final int training_generation_routine_success_subtitle = 0x7f0e0196;
        @StringRes
        public static final int training_generation_routine_success_title = 0x7f0e0197;
        @StringRes
        public static final int training_generation_subtitle        = 0x7f0e0198;
        @StringRes public static final int training_generation_title = 0x7f0e0199;
        @StringRes
        public static final int training_generation_toolbar_title   = 0x7f0e019a;
        @StringRes
        public static final int training_get_routine_pdf_network_error = 0x7f0e019b;
        @StringRes
        public static final int training_get_routine_pdf_permissions_error = 0x7f0e019c;
        @StringRes
        public static final int training_get_routine_pdf_storage_error = 0x7f0e019d;
        @StringRes
        public static final int training_get_routines_error         = 0x7f0e019e;
        @StringRes public static final int training_nfc_error       = 0x7f0e019f;
        @StringRes
        public static final int training_nfc_get_member_error       = 0x7f0e01a0;
        @StringRes
        public static final int training_nfc_no_member_error        = 0x7f0e01a1;
        @StringRes
        public static final int training_no_identification_method_error = 0x7f0e01a2;
        @StringRes
        public static final int training_rfid_member_label          = 0x7f0e01a3;
        @StringRes
        public static final int training_routine_pdf_ask_permission_storage_msg = 0x7f0e01a4;
        @StringRes
        public static final int training_routine_pdf_ask_permission_storage_title = 0x7f0e01a5;
        @StringRes public static final int training_routine_pdf_file_format = 0x7f0e01a6;
        @StringRes public static final int training_routines_folder = 0x7f0e01a7;
        @StringRes
        public static final int training_search_member_with_card    = 0x7f0e01a8;
        @StringRes
        public static final int training_search_members_error       = 0x7f0e01a9;
        @StringRes
        public static final int training_search_routine_error       = 0x7f0e01aa;
        @StringRes
        public static final int training_select_activities_error    = 0x7f0e01ab;
        @StringRes
        public static final int training_select_activities_filter_by_label = 0x7f0e01ac;
        @StringRes
        public static final int training_select_activities_finish   = 0x7f0e01ad;
        @StringRes
        public static final int training_select_activities_header_1 = 0x7f0e01ae;
        @StringRes
        public static final int training_select_activities_header_2 = 0x7f0e01af;
        @StringRes
        public static final int training_select_activities_menu_filter = 0x7f0e01b0;
        @StringRes
        public static final int training_select_activities_menu_search = 0x7f0e01b1;
        @StringRes public static final int training_select_cardio_error = 0x7f0e01b2;
        @StringRes
        public static final int training_select_cardio_finish       = 0x7f0e01b3;
        @StringRes
        public static final int training_select_cardio_header_1     = 0x7f0e01b4;
        @StringRes
        public static final int training_select_cardio_header_2     = 0x7f0e01b5;
        @StringRes
        public static final int training_select_fitness_all         = 0x7f0e01b6;
        @StringRes
        public static final int training_select_fitness_error       = 0x7f0e01b7;
        @StringRes
        public static final int training_select_fitness_finish      = 0x7f0e01b8;
        @StringRes
        public static final int training_select_fitness_header_1    = 0x7f0e01b9;
        @StringRes
        public static final int training_select_fitness_header_2    = 0x7f0e01ba;
        @StringRes
        public static final int training_select_fitness_lower_body  = 0x7f0e01bb;
        @StringRes
        public static final int training_select_fitness_trunk       = 0x7f0e01bc;
        @StringRes
        public static final int training_select_fitness_upper_body  = 0x7f0e01bd;
        @StringRes
        public static final int training_select_members_button      = 0x7f0e01be;
        @StringRes
        public static final int training_select_members_header_1    = 0x7f0e01bf;
        @StringRes
        public static final int training_select_members_header_2    = 0x7f0e01c0;
        @StringRes
        public static final int training_select_members_menu_rfid   = 0x7f0e01c1;
        @StringRes
        public static final int training_select_members_menu_search = 0x7f0e01c2;
        @StringRes
        public static final int training_select_no_members_error    = 0x7f0e01c3;
        @StringRes
        public static final int training_select_no_routine_error    = 0x7f0e01c4;
        @StringRes public static final int training_select_routine_button = 0x7f0e01c5;
        @StringRes
        public static final int training_select_routine_filter_by_both = 0x7f0e01c6;
        @StringRes
        public static final int training_select_routine_filter_by_label = 0x7f0e01c7;
        @StringRes
        public static final int training_select_routine_filter_by_me = 0x7f0e01c8;
        @StringRes
        public static final int training_select_routine_header_1    = 0x7f0e01c9;
        @StringRes
        public static final int training_select_routine_header_2    = 0x7f0e01ca;
        @StringRes
        public static final int training_select_routine_menu_filter = 0x7f0e01cb;
        @StringRes
        public static final int training_select_routine_menu_search = 0x7f0e01cc;
        @StringRes
        public static final int training_setup_generation_activities_header_1 = 0x7f0e01cd;
        @StringRes
        public static final int training_setup_generation_activities_header_2 = 0x7f0e01ce;
        @StringRes
        public static final int training_setup_generation_button    = 0x7f0e01cf;
        @StringRes
        public static final int training_setup_generation_cardio_header_1 = 0x7f0e01d0;
        @StringRes
        public static final int training_setup_generation_cardio_header_2 = 0x7f0e01d1;
        @StringRes
        public static final int training_setup_generation_exercise_frequency_header_1 = 0x7f0e01d2;
        @StringRes
        public static final int training_setup_generation_exercise_frequency_header_2 = 0x7f0e01d3;
        /**
         * training_setup_generation_exercise_value_format_plural (0x7f0e01d4) precedes the
         * _singular entry (0x7f0e01d5) only because 'p' sorts before 's'. A caller choosing
         * between them must name each field; the pair is not indexed by a count.
         */
        @StringRes
        public static final int training_setup_generation_exercise_value_format_plural = 0x7f0e01d4;
        @StringRes
        public static final int training_setup_generation_exercise_value_format_singular = 0x7f0e01d5;
        @StringRes
        public static final int training_setup_generation_fitness_header_1 = 0x7f0e01d6;
        @StringRes
        public static final int training_setup_generation_fitness_header_2 = 0x7f0e01d7;
        @StringRes
        public static final int training_setup_generation_get_preferences_error = 0x7f0e01d8;
        @StringRes
        public static final int training_setup_generation_goal_header_1 = 0x7f0e01d9;
        @StringRes
        public static final int training_setup_generation_goal_header_2 = 0x7f0e01da;
        @StringRes
        public static final int training_setup_generation_training_days_header_1 = 0x7f0e01db;
        @StringRes
        public static final int training_setup_generation_training_days_header_2 = 0x7f0e01dc;
        @StringRes
        public static final int training_setup_generation_training_hours_from_set_title = 0x7f0e01dd;
        @StringRes
        public static final int training_setup_generation_training_hours_header_1 = 0x7f0e01de;
        @StringRes
        public static final int training_setup_generation_training_hours_header_2 = 0x7f0e01df;
        @StringRes
        public static final int training_setup_generation_training_hours_to_set_title = 0x7f0e01e0;
        @StringRes public static final int training_setup_interview_button = 0x7f0e01e1;
        @StringRes
        public static final int training_setup_interview_get_error  = 0x7f0e01e2;
        @StringRes
        public static final int training_setup_interview_set_error  = 0x7f0e01e3;
        @StringRes
        public static final int training_view_routine_pdf_no_app_error = 0x7f0e01e4;
        @StringRes public static final int txt_aadd                 = 0x7f0e01e5;
        @StringRes public static final int txt_accepted             = 0x7f0e01e6;
        @StringRes
        public static final int txt_achievements_option             = 0x7f0e01e7;
        @StringRes public static final int txt_action_bar_aadd      = 0x7f0e01e8;
        @StringRes public static final int txt_action_bar_sports    = 0x7f0e01e9;
        @StringRes public static final int txt_active_time          = 0x7f0e01ea;
        @StringRes public static final int txt_actividad            = 0x7f0e01eb;
        @StringRes
        public static final int txt_actividades_dirigidas_spinner_tipo_ejercicio = 0x7f0e01ec;
        @StringRes
        public static final int txt_activities_filter_label         = 0x7f0e01ed;
        @StringRes
        public static final int txt_activities_filter_type          = 0x7f0e01ee;
        @StringRes
        public static final int txt_activities_no_data_with_filter  = 0x7f0e01ef;
        @StringRes
        public static final int txt_activities_no_data_without_filter = 0x7f0e01f0;
        @StringRes public static final int txt_activities_option    = 0x7f0e01f1;
        @StringRes
        public static final int txt_actualmente_tabtiempos_objetivo = 0x7f0e01f2;
        @StringRes public static final int txt_add                  = 0x7f0e01f3;
        @StringRes
        public static final int txt_adiposidad_visceral_tab_datos_analisis = 0x7f0e01f4;
        @StringRes
        public static final int txt_agenda_btn_no_notificacion      = 0x7f0e01f5;
        @StringRes public static final int txt_agenda_btn_no_participar = 0x7f0e01f6;
        @StringRes public static final int txt_agenda_btn_notificacion = 0x7f0e01f7;
        @StringRes public static final int txt_agenda_btn_participar = 0x7f0e01f8;
        @StringRes public static final int txt_agenda_btn_salir_fila = 0x7f0e01f9;
        @StringRes public static final int txt_agua_tab_analisis = 0x7f0e01fa;
        @StringRes public static final int txt_al_objetivo          = 0x7f0e01fb;
        @StringRes public static final int txt_alta_tab_datos_analisis = 0x7f0e01fc;
        @StringRes
        public static final int txt_altura_scroll_usuario           = 0x7f0e01fd;
        @StringRes public static final int txt_altura_titulo_principal = 0x7f0e01fe;
        @StringRes public static final int txt_alumno_desde         = 0x7f0e01ff;
        @StringRes
        public static final int txt_aporte_calorico_tab_datos_analisis = 0x7f0e0200;
        @StringRes
        public static final int txt_ask_permission_location_msg     = 0x7f0e0201;
        @StringRes
        public static final int txt_ask_permission_location_title   = 0x7f0e0202;
        @StringRes
        public static final int txt_ask_permission_sensors_msg      = 0x7f0e0203;
        @StringRes
        public static final int txt_ask_permission_sensors_title    = 0x7f0e0204;
        @StringRes public static final int txt_attend_club          = 0x7f0e0205;
        @StringRes
        public static final int txt_attendance_option               = 0x7f0e0206;
        @StringRes public static final int txt_available            = 0x7f0e0207;
        @StringRes public static final int txt_available_evo        = 0x7f0e0208;
        @StringRes public static final int txt_awards               = 0x7f0e0209;
        @StringRes public static final int txt_awards_option        = 0x7f0e020a;
        @StringRes public static final int txt_baja_tab_datos_analisis = 0x7f0e020b;
        @StringRes
        public static final int txt_banner_subtitulo_puntuacion_wod = 0x7f0e020c;
        @StringRes public static final int txt_bonus                = 0x7f0e020d;
        @StringRes public static final int txt_btn_aceptar          = 0x7f0e020e;
        @StringRes
        public static final int txt_btn_aceptar_finalziar_entrenamiento = 0x7f0e020f;
        @StringRes
        public static final int txt_btn_aceptar_inicio_sesion       = 0x7f0e0210;
        @StringRes public static final int txt_btn_anadir           = 0x7f0e0211;
        @StringRes
        public static final int txt_btn_buscar_ejercicios_fragment_ejercicios = 0x7f0e0212;
        @StringRes
        public static final int txt_btn_cambiar_dieta_deportiva     = 0x7f0e0213;
        @StringRes public static final int txt_btn_cambiar_dieta_descanso = 0x7f0e0214;
        @StringRes
        public static final int txt_btn_cambiar_pass_mi_perfil      = 0x7f0e0215;
        /**
         * The prefix rule chains here: txt_btn_cancel (0x7f0e0216), txt_btn_cancelar (0x7f0e0217)
         * and txt_btn_cancelar_reserva (0x7f0e0218). Each extends the one before, so each sorts
         * straight after it.
         */
        @StringRes public static final int txt_btn_cancel           = 0x7f0e0216;
        @StringRes public static final int txt_btn_cancelar         = 0x7f0e0217;
        @StringRes public static final int txt_btn_cancelar_reserva = 0x7f0e0218;
        @StringRes public static final int txt_btn_canjear_codigo   = 0x7f0e0219;
        @StringRes public static final int txt_btn_check_in_facebook = 0x7f0e021a;
        @StringRes
        public static final int txt_btn_comenzar_entrenamiento_activity_cronometro = 0x7f0e021b;
        /**
         * Declaring a long name on one line changes nothing: the field is still a compile-time
         * constant, 0x7f0e021c, and usable anywhere a constant expression is required.
         */
        @StringRes public static final int txt_btn_comenzar_entrenamiento_player_activity_entreno_diario = 0x7f0e021c;
        @StringRes
        public static final int txt_btn_compartir_facebook          = 0x7f0e021d;
        @StringRes public static final int txt_btn_comprobar_fecha  = 0x7f0e021e;
        @StringRes
        public static final int txt_btn_confirmar_reserva           = 0x7f0e021f;
        @StringRes public static final int txt_btn_continue_session = 0x7f0e0220;
        @StringRes
        public static final int txt_btn_desconectar_pulsera         = 0x7f0e0221;
        @StringRes public static final int txt_btn_detalle          = 0x7f0e0222;
        @StringRes public static final int txt_btn_detalles         = 0x7f0e0223;
        @StringRes public static final int txt_btn_elegir_academia  = 0x7f0e0224;
        @StringRes public static final int txt_btn_enters           = 0x7f0e0225;
        @StringRes
        public static final int txt_btn_entrenar_ahora_subpestana1  = 0x7f0e0226;
        @StringRes public static final int txt_btn_enviar           = 0x7f0e0227;
        @StringRes public static final int txt_btn_enviar_mensaje   = 0x7f0e0228;
        @StringRes public static final int txt_btn_eres_nuevo       = 0x7f0e0229;
        @StringRes public static final int txt_btn_exchange         = 0x7f0e022a;
        @StringRes
        public static final int txt_btn_fin_entrenamiento_activity_cronometro_tiempos = 0x7f0e022b;
        @StringRes
        public static final int txt_btn_fin_entrenamiento_entreno_diario = 0x7f0e022c;
        @StringRes public static final int txt_btn_finalizar_entreno = 0x7f0e022d;
        @StringRes public static final int txt_btn_finish_now       = 0x7f0e022e;
        @StringRes
        public static final int txt_btn_finish_validated_exercises  = 0x7f0e022f;
        @StringRes public static final int txt_btn_firmar           = 0x7f0e0230;
        @StringRes public static final int txt_btn_grupos_musculares = 0x7f0e0231;
        @StringRes
        public static final int txt_btn_guardar_fin_entreno_wod     = 0x7f0e0232;
        @StringRes public static final int txt_btn_guardar_modal    = 0x7f0e0233;
        @StringRes public static final int txt_btn_guardar_password = 0x7f0e0234;
        @StringRes
        public static final int txt_btn_iniciar_entrenamiento_entreno_diario = 0x7f0e0235;
        @StringRes public static final int txt_btn_iniciar_sesion   = 0x7f0e0236;
        @StringRes public static final int txt_btn_invitations      = 0x7f0e0237;
        @StringRes public static final int txt_btn_make_a_query     = 0x7f0e0238;
        /**
         * txt_btn_menu_evo_agenda through txt_btn_menu_evo_wod cover 0x7f0e0239 to 0x7f0e0241.
         * txt_btn_menu_evo_puntuacion_wod (0x240) sits before txt_btn_menu_evo_wod (0x241) because
         * 'p' precedes 'w', so the order does not group both wod entries together.
         */
        @StringRes public static final int txt_btn_menu_evo_agenda  = 0x7f0e0239;
        @StringRes public static final int txt_btn_menu_evo_encomendas = 0x7f0e023a;
        @StringRes public static final int txt_btn_menu_evo_entrenos = 0x7f0e023b;
        @StringRes public static final int txt_btn_menu_evo_financiero = 0x7f0e023c;
        @StringRes public static final int txt_btn_menu_evo_inicio  = 0x7f0e023d;
        @StringRes public static final int txt_btn_menu_evo_mi_gym  = 0x7f0e023e;
        @StringRes public static final int txt_btn_menu_evo_mi_perfil = 0x7f0e023f;
        @StringRes
        public static final int txt_btn_menu_evo_puntuacion_wod     = 0x7f0e0240;
        @StringRes public static final int txt_btn_menu_evo_wod     = 0x7f0e0241;
        @StringRes public static final int txt_btn_mis_entrenamientos = 0x7f0e0242;
        @StringRes
        public static final int txt_btn_modal_calendario_aceptar    = 0x7f0e0243;
        @StringRes
        public static final int txt_btn_modal_calendario_cancelar   = 0x7f0e0244;
        @StringRes
        public static final int txt_btn_no_recibir_encuestas        = 0x7f0e0245;
        @StringRes public static final int txt_btn_nuevo_mensaje    = 0x7f0e0246;
        @StringRes public static final int txt_btn_ok               = 0x7f0e0247;
        @StringRes public static final int txt_btn_omitir           = 0x7f0e0248;
        @StringRes public static final int txt_btn_omitir_encuesta  = 0x7f0e0249;
        @StringRes
        public static final int txt_btn_pausar_entrenamiento_activity_cronometro_tiempos = 0x7f0e024a;
        @StringRes
        public static final int txt_btn_preinscripcion_enviar       = 0x7f0e024b;
        @StringRes public static final int txt_btn_primera_vez      = 0x7f0e024c;
        @StringRes
        public static final int txt_btn_pulsera_sincronizar_ahora   = 0x7f0e024d;
        @StringRes public static final int txt_btn_reemplazar       = 0x7f0e024e;
        @StringRes public static final int txt_btn_reservas         = 0x7f0e024f;
        @StringRes public static final int txt_btn_send_chat        = 0x7f0e0250;
        @StringRes public static final int txt_btn_send_email       = 0x7f0e0251;
        /**
         * txt_btn_send_invitations (0x7f0e0252) is the last entry before the numbering jumps.
         */
        @StringRes public static final int txt_btn_send_invitations = 0x7f0e0252;

        /**
         * Numbering jumps here from 0x7f0e0252 to 0x7f0e0481, a difference of 0x22f (559).
         * Position in this listing therefore cannot be turned into an id by counting, and only the
         * literal written on each field is meaningful.
         */
        @StringRes
        public static final int txt_pulsera_sueno_tiempo_inquieto = 0x7f0e0481;

        @StringRes
        public static final int txt_pulsera_tg_band = 0x7f0e0482;

        @StringRes
        public static final int txt_pulsera_tg_band_dos = 0x7f0e0483;

        @StringRes
        public static final int txt_pulsera_tg_band_sma = 0x7f0e0484;

        @StringRes
        public static final int txt_pulsera_tg_band_uno = 0x7f0e0485;

        @StringRes
        public static final int txt_pulsera_tg_movil_datos = 0x7f0e0486;

        @StringRes
        public static final int txt_pulsera_vinculada = 0x7f0e0487;

        @StringRes
        public static final int txt_pulso_editar_ejer = 0x7f0e0488;

        @StringRes
        public static final int txt_pulso_obi_entreno_diario = 0x7f0e0489;

        /**
         * txt_qr_message_type_1, _2 and _3 are 0x7f0e048a, 0x7f0e048b and 0x7f0e048c. They are
         * consecutive only because nothing else sorts between them. A mapping from a type number
         * to one of these should name each constant rather than add an offset to the first.
         */
        @StringRes
        public static final int txt_qr_message_type_1 = 0x7f0e048a;

        @StringRes
        public static final int txt_qr_message_type_2 = 0x7f0e048b;

        @StringRes
        public static final int txt_qr_message_type_3 = 0x7f0e048c;

        @StringRes
        public static final int txt_qr_permission_denied = 0x7f0e048d;

        @StringRes
        public static final int txt_qr_permission_granted = 0x7f0e048e;

        @StringRes
        public static final int txt_qr_scaner = 0x7f0e048f;

        @StringRes
        public static final int txt_que_es_agua_corporal = 0x7f0e0490;

        @StringRes
        public static final int txt_que_es_aporte_calorico_diario = 0x7f0e0491;

        @StringRes
        public static final int txt_que_es_edad_metabolica = 0x7f0e0492;

        @StringRes
        public static final int txt_que_es_grasa_corporal = 0x7f0e0493;

        @StringRes
        public static final int txt_que_es_grasa_visceral = 0x7f0e0494;

        @StringRes
        public static final int txt_que_es_masa_muscular = 0x7f0e0495;

        @StringRes
        public static final int txt_que_es_masa_osea = 0x7f0e0496;

        @StringRes
        public static final int txt_que_es_metabolismo_basal = 0x7f0e0497;

        @StringRes
        public static final int txt_question_delete_routine = 0x7f0e0498;

        @StringRes
        public static final int txt_radio_btn_reclamaciones = 0x7f0e0499;

        @StringRes
        public static final int txt_radio_btn_sugerencias = 0x7f0e049a;

        @StringRes
        public static final int txt_ranking_menu_premios = 0x7f0e049b;

        @StringRes
        public static final int txt_rate_session = 0x7f0e049c;

        @StringRes
        public static final int txt_realizadas = 0x7f0e049d;

        @StringRes
        public static final int txt_realizado_finalizar_entrenamiento = 0x7f0e049e;

        @StringRes
        public static final int txt_realize_now = 0x7f0e049f;

        @StringRes
        public static final int txt_receive_notifications = 0x7f0e04a0;

        @StringRes
        public static final int txt_recomended_training_wellbeing = 0x7f0e04a1;

        @StringRes
        public static final int txt_recommended_training_by = 0x7f0e04a2;

        @StringRes
        public static final int txt_recompensa_menu_premios = 0x7f0e04a3;

        @StringRes
        public static final int txt_registro_chat = 0x7f0e04a4;

        @StringRes
        public static final int txt_repeat_new_password = 0x7f0e04a5;

        @StringRes
        public static final int txt_repeticiones_edicion_ejercicio = 0x7f0e04a6;

        @StringRes
        public static final int txt_repeticiones_editar_ejer = 0x7f0e04a7;

        @StringRes
        public static final int txt_repeticiones_primer_fragment_entreno_diario = 0x7f0e04a8;

        @StringRes
        public static final int txt_replace = 0x7f0e04a9;

        @StringRes
        public static final int txt_replace_exercises = 0x7f0e04aa;

        @StringRes
        public static final int txt_reposiciones = 0x7f0e04ab;

        @StringRes
        public static final int txt_reservadas = 0x7f0e04ac;

        @StringRes
        public static final int txt_reservas_disponibles = 0x7f0e04ad;

        @StringRes
        public static final int txt_reservations = 0x7f0e04ae;

        @StringRes
        public static final int txt_reservations_available = 0x7f0e04af;

        @StringRes
        public static final int txt_reservations_filter_history_both = 0x7f0e04b0;

        @StringRes
        public static final int txt_reservations_filter_history_future = 0x7f0e04b1;

        @StringRes
        public static final int txt_reservations_filter_history_past = 0x7f0e04b2;

        @StringRes
        public static final int txt_reservations_filter_history_type = 0x7f0e04b3;

        @StringRes
        public static final int txt_reservations_filter_label = 0x7f0e04b4;

        @StringRes
        public static final int txt_reservations_filter_schedule_type = 0x7f0e04b5;

        @StringRes
        public static final int txt_reservations_not_available = 0x7f0e04b6;

        @StringRes
        public static final int txt_reservations_option = 0x7f0e04b7;

        @StringRes
        public static final int txt_reservations_reservered = 0x7f0e04b8;

        /**
         * txt_respuesta_1 through txt_respuesta_8 are 0x7f0e04b9 through 0x7f0e04c0 (0x4b9 + 7 =
         * 0x4c0). Because each is a compile-time constant, a switch can use them directly as
         * labels, as in case R2.string.txt_respuesta_1:, which would not compile if the fields
         * were not final or not initialised with constants.
         */
        @StringRes
        public static final int txt_respuesta_1 = 0x7f0e04b9;

        @StringRes
        public static final int txt_respuesta_2 = 0x7f0e04ba;

        @StringRes
        public static final int txt_respuesta_3 = 0x7f0e04bb;

        @StringRes
        public static final int txt_respuesta_4 = 0x7f0e04bc;

        @StringRes
        public static final int txt_respuesta_5 = 0x7f0e04bd;

        @StringRes
        public static final int txt_respuesta_6 = 0x7f0e04be;

        @StringRes
        public static final int txt_respuesta_7 = 0x7f0e04bf;

        @StringRes
        public static final int txt_respuesta_8 = 0x7f0e04c0;

        @StringRes
        public static final int txt_rewards = 0x7f0e04c1;

        @StringRes
        public static final int txt_ritmo_edicion_ejercicio = 0x7f0e04c2;

        @StringRes
        public static final int txt_ritmo_editar_ejer = 0x7f0e04c3;

        @StringRes
        public static final int txt_ritmo_primer_fragment_entreno_diario = 0x7f0e04c4;

        @StringRes
        public static final int txt_routine = 0x7f0e04c5;

        @StringRes
        public static final int txt_routine_session = 0x7f0e04c6;

        @StringRes
        public static final int txt_run = 0x7f0e04c7;

        @StringRes
        public static final int txt_saludable_tab_datos_analisis = 0x7f0e04c8;

        @StringRes
        public static final int txt_save_before_adding = 0x7f0e04c9;

        @StringRes
        public static final int txt_save_before_editing = 0x7f0e04ca;

        @StringRes
        public static final int txt_secundary_reservations = 0x7f0e04cb;

        @StringRes
        public static final int txt_see_rest_day = 0x7f0e04cc;

        @StringRes
        public static final int txt_see_training_day = 0x7f0e04cd;

        @StringRes
        public static final int txt_seleccina_finalizar_entrenamiento = 0x7f0e04ce;

        @StringRes
        public static final int txt_selecciona_criterio_busqueda = 0x7f0e04cf;

        @StringRes
        public static final int txt_selecciona_fragment_ejercicios = 0x7f0e04d0;

        @StringRes
        public static final int txt_select_date = 0x7f0e04d1;

        @StringRes
        public static final int txt_select_fecha_modal_calendario = 0x7f0e04d2;

        @StringRes
        public static final int txt_select_hour = 0x7f0e04d3;

        @StringRes
        public static final int txt_select_places = 0x7f0e04d4;

        @StringRes
        public static final int txt_series_activity_cronometro_tiempos = 0x7f0e04d5;

        @StringRes
        public static final int txt_series_primer_fragment_entreno_diario = 0x7f0e04d6;

        @StringRes
        public static final int txt_sesion_entreno_entreno_diario = 0x7f0e04d7;

        @StringRes
        public static final int txt_sesiones = 0x7f0e04d8;

        @StringRes
        public static final int txt_session = 0x7f0e04d9;

        @StringRes
        public static final int txt_shedule = 0x7f0e04da;

        @StringRes
        public static final int txt_sheduled_session = 0x7f0e04db;

        @StringRes
        public static final int txt_show_details = 0x7f0e04dc;

        @StringRes
        public static final int txt_si = 0x7f0e04dd;

        /**
         * The txt_siglas_ entries are adjacent because they share a prefix: domingo 0x7f0e04de,
         * jueves 0x4df, lunes 0x4e0, martes 0x4e1, miercoles 0x4e2, sabado 0x4e3, viernes 0x4e4.
         * Their order is by spelling, so any other order a screen needs must be built from
         * explicit field names.
         */
        @StringRes
        public static final int txt_siglas_domingo = 0x7f0e04de;

        @StringRes
        public static final int txt_siglas_jueves = 0x7f0e04df;

        @StringRes
        public static final int txt_siglas_lunes = 0x7f0e04e0;

        @StringRes
        public static final int txt_siglas_martes = 0x7f0e04e1;

        @StringRes
        public static final int txt_siglas_miercoles = 0x7f0e04e2;

        @StringRes
        public static final int txt_siglas_sabado = 0x7f0e04e3;

        @StringRes
        public static final int txt_siglas_viernes = 0x7f0e04e4;

        @StringRes
        public static final int txt_sin_entreno_prescrito = 0x7f0e04e5;

        @StringRes
        public static final int txt_sin_internet = 0x7f0e04e6;

        @StringRes
        public static final int txt_sin_pesaje = 0x7f0e04e7;

        @StringRes
        public static final int txt_sincronizar_pulsera = 0x7f0e04e8;

        /**
         * txt_spinner_dificultad_dificil (0x7f0e04e9), _facil (0x4ea) and _normal (0x4eb) are
         * ordered by spelling. An adapter that lists them in a different order must name each
         * field instead of iterating from the first id.
         */
        @StringRes
        public static final int txt_spinner_dificultad_dificil = 0x7f0e04e9;

        @StringRes
        public static final int txt_spinner_dificultad_facil = 0x7f0e04ea;

        @StringRes
        public static final int txt_spinner_dificultad_normal = 0x7f0e04eb;

        @StringRes
        public static final int txt_spinner_femenino = 0x7f0e04ec;

        /**
         * The sixteen txt_spinner_grupo_ entries run from abdominales at 0x7f0e04ed to triceps at
         * 0x7f0e04fc (0x4fc - 0x4ed = 15, plus one). Each name keeps its own id; the run is
         * unbroken only because no other name falls alphabetically among them.
         */
        @StringRes
        public static final int txt_spinner_grupo_abdominales = 0x7f0e04ed;

        @StringRes
        public static final int txt_spinner_grupo_abductor = 0x7f0e04ee;

        @StringRes
        public static final int txt_spinner_grupo_antebrazo = 0x7f0e04ef;

        @StringRes
        public static final int txt_spinner_grupo_biceps = 0x7f0e04f0;

        @StringRes
        public static final int txt_spinner_grupo_cuadriceps = 0x7f0e04f1;

        @StringRes
        public static final int txt_spinner_grupo_cuello = 0x7f0e04f2;

        @StringRes
        public static final int txt_spinner_grupo_espalda = 0x7f0e04f3;

        @StringRes
        public static final int txt_spinner_grupo_gemelo = 0x7f0e04f4;

        @StringRes
        public static final int txt_spinner_grupo_glueto = 0x7f0e04f5;

        @StringRes
        public static final int txt_spinner_grupo_hombros = 0x7f0e04f6;

        @StringRes
        public static final int txt_spinner_grupo_isquiosurales = 0x7f0e04f7;

        @StringRes
        public static final int txt_spinner_grupo_lumbares = 0x7f0e04f8;

        @StringRes
        public static final int txt_spinner_grupo_oblicuos = 0x7f0e04f9;

        @StringRes
        public static final int txt_spinner_grupo_pecho = 0x7f0e04fa;

        @StringRes
        public static final int txt_spinner_grupo_trapecio = 0x7f0e04fb;

        @StringRes
        public static final int txt_spinner_grupo_triceps = 0x7f0e04fc;

        /**
         * txt_spinner_maquina_ takes eight ids, 0x7f0e04fd to 0x7f0e0504. txt_spinner_masculino
         * follows at 0x505 because "maq" precedes "mas". txt_spinner_unselected ends the
         * txt_spinner_ entries at 0x506.
         */
        @StringRes
        public static final int txt_spinner_maquina_aire_libre = 0x7f0e04fd;

        @StringRes
        public static final int txt_spinner_maquina_autocarga = 0x7f0e04fe;

        @StringRes
        public static final int txt_spinner_maquina_cardiovascular = 0x7f0e04ff;

        @StringRes
        public static final int txt_spinner_maquina_entrenamiento_suspension = 0x7f0e0500;

        @StringRes
        public static final int txt_spinner_maquina_funcional = 0x7f0e0501;

        @StringRes
        public static final int txt_spinner_maquina_maquinas = 0x7f0e0502;

        @StringRes
        public static final int txt_spinner_maquina_peso_libre = 0x7f0e0503;

        @StringRes
        public static final int txt_spinner_maquina_pilates = 0x7f0e0504;

        @StringRes
        public static final int txt_spinner_masculino = 0x7f0e0505;

        @StringRes
        public static final int txt_spinner_unselected = 0x7f0e0506;

        @StringRes
        public static final int txt_sports = 0x7f0e0507;

        @StringRes
        public static final int txt_stadistics = 0x7f0e0508;

        @StringRes
        public static final int txt_staff_training_option = 0x7f0e0509;

        @StringRes
        public static final int txt_start_running = 0x7f0e050a;

        @StringRes
        public static final int txt_subtitle_add_event_calendar = 0x7f0e050b;

        @StringRes
        public static final int txt_subtitle_invitations_expire = 0x7f0e050c;

        @StringRes
        public static final int txt_subtitle_level_up = 0x7f0e050d;

        @StringRes
        public static final int txt_subtitle_main_activity_share = 0x7f0e050e;

        @StringRes
        public static final int txt_subtitle_rewards = 0x7f0e050f;

        @StringRes
        public static final int txt_subtitle_tab_1_attend_club = 0x7f0e0510;

        @StringRes
        public static final int txt_subtitle_tab_1_interaction_club = 0x7f0e0511;

        @StringRes
        public static final int txt_subtitle_tab_1_invite_friend = 0x7f0e0512;

        /**
         * The ten txt_subtitle_tab_tutorial_ ids run from 0x7f0e0513 to 0x7f0e051c. The matching
         * txt_title_tab_tutorial_ ids start at 0x7f0e055b, and for the first ten pairs the gap is
         * 0x48 (activity 0x513 to 0x55b, training 0x51c to 0x564). The title list adds
         * training_wellbeing and warning and spells reservation differently, so adding 0x48 is not
         * a rule to rely on.
         */
        @StringRes
        public static final int txt_subtitle_tab_tutorial_activity = 0x7f0e0513;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_awards = 0x7f0e0514;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_diets = 0x7f0e0515;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_health = 0x7f0e0516;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_reservations = 0x7f0e0517;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_staff_assistance = 0x7f0e0518;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_staff_capacity = 0x7f0e0519;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_staff_checkin = 0x7f0e051a;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_staff_task = 0x7f0e051b;

        @StringRes
        public static final int txt_subtitle_tab_tutorial_training = 0x7f0e051c;

        @StringRes
        public static final int txt_subtitulo_cardiovascular = 0x7f0e051d;

        @StringRes
        public static final int txt_subtitulo_flexibilidad = 0x7f0e051e;

        @StringRes
        public static final int txt_subtitulo_fuerza = 0x7f0e051f;

        @StringRes
        public static final int txt_subtitulo_salud = 0x7f0e0520;

        /**
         * txt_summary (0x7f0e0521), txt_survey (0x522), txt_sync (0x523) and txt_sync_app (0x524)
         * show the same ordering: "txt_su" entries first, then "txt_sy", with the shorter txt_sync
         * before its longer relatives.
         */
        @StringRes
        public static final int txt_summary = 0x7f0e0521;

        @StringRes
        public static final int txt_survey = 0x7f0e0522;

        @StringRes
        public static final int txt_sync = 0x7f0e0523;

        @StringRes
        public static final int txt_sync_app = 0x7f0e0524;

        @StringRes
        public static final int txt_sync_settings_apps_header = 0x7f0e0525;

        @StringRes
        public static final int txt_sync_settings_google_fit = 0x7f0e0526;

        @StringRes
        public static final int txt_sync_settings_header_1 = 0x7f0e0527;

        @StringRes
        public static final int txt_sync_settings_header_2 = 0x7f0e0528;

        @StringRes
        public static final int txt_sync_settings_precor = 0x7f0e0529;

        @StringRes
        public static final int txt_sync_settings_subtitle = 0x7f0e052a;

        @StringRes
        public static final int txt_sync_settings_title = 0x7f0e052b;

        @StringRes
        public static final int txt_tab_descripcion_entreno_diario = 0x7f0e052c;

        @StringRes
        public static final int txt_tab_ejecucion_entreno_diario = 0x7f0e052d;

        @StringRes
        public static final int txt_tab_exercise = 0x7f0e052e;

        @StringRes
        public static final int txt_tab_grupos_chat = 0x7f0e052f;

        @StringRes
        public static final int txt_tab_mas_info_entreno_diario = 0x7f0e0530;

        @StringRes
        public static final int txt_tab_monitor = 0x7f0e0531;

        @StringRes
        public static final int txt_tab_muscle = 0x7f0e0532;

        @StringRes
        public static final int txt_tab_stadistics = 0x7f0e0533;

        @StringRes
        public static final int txt_tab_staff_chat = 0x7f0e0534;

        @StringRes
        public static final int txt_tab_usuarios_chat = 0x7f0e0535;

        @StringRes
        public static final int txt_tag = 0x7f0e0536;

        @StringRes
        public static final int txt_take_it_to_the_world = 0x7f0e0537;

        @StringRes
        public static final int txt_task_option = 0x7f0e0538;

        @StringRes
        public static final int txt_test_fuerza_peso = 0x7f0e0539;

        @StringRes
        public static final int txt_test_fuerza_rep = 0x7f0e053a;

        @StringRes
        public static final int txt_text_medicion_perimetro = 0x7f0e053b;

        @StringRes
        public static final int txt_tgband_denied_permissions = 0x7f0e053c;

        @StringRes
        public static final int txt_tiempo = 0x7f0e053d;

        @StringRes
        public static final int txt_tiempo_ejecucion_activity_cronometro_tiempos = 0x7f0e053e;

        @StringRes
        public static final int txt_tiempo_restante_contadorviewpager_cronometro = 0x7f0e053f;

        @StringRes
        public static final int txt_tiempo_total_contadorviewpager_cronometro = 0x7f0e0540;

        @StringRes
        public static final int txt_tipo_actividad = 0x7f0e0541;

        @StringRes
        public static final int txt_tipo_ejercicio = 0x7f0e0542;

        @StringRes
        public static final int txt_tipo_ejercicio_fragment_ejercicios = 0x7f0e0543;

        @StringRes
        public static final int txt_tipo_ficha_ejercicios = 0x7f0e0544;

        @StringRes
        public static final int txt_tipo_ficha_ver_ejercicios_entreno_diario = 0x7f0e0545;

        @StringRes
        public static final int txt_tipo_maquina = 0x7f0e0546;

        @StringRes
        public static final int txt_tipo_primer_fragment_entreno_diario = 0x7f0e0547;

        @StringRes
        public static final int txt_tipo_ventana1 = 0x7f0e0548;

        @StringRes
        public static final int txt_tipo_zona_fragment_ejercicios_1 = 0x7f0e0549;

        @StringRes
        public static final int txt_tipo_zona_fragment_ejercicios_2 = 0x7f0e054a;

        @StringRes
        public static final int txt_title_add_calendar_event = 0x7f0e054b;

        @StringRes
        public static final int txt_title_complete_survey = 0x7f0e054c;

        @StringRes
        public static final int txt_title_description_sponsored_detail_activity = 0x7f0e054d;

        @StringRes
        public static final int txt_title_finish_routine_workout = 0x7f0e054e;

        @StringRes
        public static final int txt_title_invitations_accept = 0x7f0e054f;

        @StringRes
        public static final int txt_title_invitations_expire = 0x7f0e0550;

        @StringRes
        public static final int txt_title_main_activity_share = 0x7f0e0551;

        @StringRes
        public static final int txt_title_matricular_tab = 0x7f0e0552;

        @StringRes
        public static final int txt_title_minhas_actividades_tab = 0x7f0e0553;

        @StringRes
        public static final int txt_title_next_level_available = 0x7f0e0554;

        @StringRes
        public static final int txt_title_quereis = 0x7f0e0555;

        @StringRes
        public static final int txt_title_session_tab = 0x7f0e0556;

        @StringRes
        public static final int txt_title_survey_finish_workout = 0x7f0e0557;

        @StringRes
        public static final int txt_title_tab_1_attend_club = 0x7f0e0558;

        @StringRes
        public static final int txt_title_tab_1_interaction_club = 0x7f0e0559;

        @StringRes
        public static final int txt_title_tab_1_invite_friend = 0x7f0e055a;

        /**
         * txt_title_tab_tutorial_activity (0x7f0e055b) begins twelve consecutive title ids ending
         * at txt_title_tab_tutorial_warning (0x7f0e0566). Any pairing with the subtitle ids above
         * has to be written field by field.
         */
        @StringRes
        public static final int txt_title_tab_tutorial_activity = 0x7f0e055b;

        @StringRes
        public static final int txt_title_tab_tutorial_awards = 0x7f0e055c;

        @StringRes
        public static final int txt_title_tab_tutorial_diets = 0x7f0e055d;

        @StringRes
        public static final int txt_title_tab_tutorial_health = 0x7f0e055e;

        @StringRes
        public static final int txt_title_tab_tutorial_reservation = 0x7f0e055f;

        @StringRes
        public static final int txt_title_tab_tutorial_staff_assistance = 0x7f0e0560;

        @StringRes
        public static final int txt_title_tab_tutorial_staff_capacity = 0x7f0e0561;

        @StringRes
        public static final int txt_title_tab_tutorial_staff_checkin = 0x7f0e0562;

        @StringRes
        public static final int txt_title_tab_tutorial_staff_task = 0x7f0e0563;

        @StringRes
        public static final int txt_title_tab_tutorial_training = 0x7f0e0564;

        @StringRes
        public static final int txt_title_tab_tutorial_training_wellbeing = 0x7f0e0565;

        @StringRes
        public static final int txt_title_tab_tutorial_warning = 0x7f0e0566;

        @StringRes
        public static final int txt_title_time_left = 0x7f0e0567;

        @StringRes
        public static final int txt_title_todas_actividades_tab = 0x7f0e0568;

        @StringRes
        public static final int txt_title_train_weellbeing = 0x7f0e0569;

        @StringRes
        public static final int txt_title_update_password = 0x7f0e056a;

        @StringRes
        public static final int txt_title_you_have_level = 0x7f0e056b;

        @StringRes
        public static final int txt_titulo_agua_vista_detalle = 0x7f0e056c;

        @StringRes
        public static final int txt_titulo_bandeja_entrada = 0x7f0e056d;

        @StringRes
        public static final int txt_titulo_banner_default = 0x7f0e056e;

        @StringRes
        public static final int txt_titulo_banner_puntuacion_wod = 0x7f0e056f;

        @StringRes
        public static final int txt_titulo_bienvenida = 0x7f0e0570;

        @StringRes
        public static final int txt_titulo_bienvenido = 0x7f0e0571;

        @StringRes
        public static final int txt_titulo_bronce = 0x7f0e0572;

        @StringRes
        public static final int txt_titulo_cabecera_vista_detalle = 0x7f0e0573;

        @StringRes
        public static final int txt_titulo_carbohidratos_vista_detalle = 0x7f0e0574;

        @StringRes
        public static final int txt_titulo_carga = 0x7f0e0575;

        @StringRes
        public static final int txt_titulo_descanso = 0x7f0e0576;

        @StringRes
        public static final int txt_titulo_descripcion = 0x7f0e0577;

        @StringRes
        public static final int txt_titulo_detalle_bandeja_salida = 0x7f0e0578;

        @StringRes
        public static final int txt_titulo_enhorabuena = 0x7f0e0579;

        @StringRes
        public static final int txt_titulo_fecha_dieta = 0x7f0e057a;

        /**
         * txt_titulo_filtro_num_msg_todas is 0x7f0e057b, then ultimos_10 (0x57c), ultimos_5
         * (0x57d) and ultimos_5O (0x57e). ultimos_10 sorts before ultimos_5 because '1' precedes
         * '5', and ultimos_5O follows ultimos_5 as its extension.
         */
        @StringRes
        public static final int txt_titulo_filtro_num_msg_todas = 0x7f0e057b;

        @StringRes
        public static final int txt_titulo_filtro_num_msg_ultimos_10 = 0x7f0e057c;

        @StringRes
        public static final int txt_titulo_filtro_num_msg_ultimos_5 = 0x7f0e057d;

        @StringRes
        public static final int txt_titulo_filtro_num_msg_ultimos_5O = 0x7f0e057e;

        @StringRes
        public static final int txt_titulo_grasas_vista_detalle = 0x7f0e057f;

        @StringRes
        public static final int txt_titulo_intervalo = 0x7f0e0580;

        @StringRes
        public static final int txt_titulo_notificaciones = 0x7f0e0581;

        @StringRes
        public static final int txt_titulo_objetivo_final = 0x7f0e0582;

        @StringRes
        public static final int txt_titulo_oro = 0x7f0e0583;

        @StringRes
        public static final int txt_titulo_plata = 0x7f0e0584;

        @StringRes
        public static final int txt_titulo_preparacion_vista_detalle = 0x7f0e0585;

        @StringRes
        public static final int txt_titulo_principal = 0x7f0e0586;

        @StringRes
        public static final int txt_titulo_progreso = 0x7f0e0587;

        @StringRes
        public static final int txt_titulo_proteinas_vista_detalle = 0x7f0e0588;

        @StringRes
        public static final int txt_titulo_puntos_actuales = 0x7f0e0589;

        @StringRes
        public static final int txt_titulo_repeticiones = 0x7f0e058a;

        @StringRes
        public static final int txt_titulo_restantes = 0x7f0e058b;

        @StringRes
        public static final int txt_titulo_sala = 0x7f0e058c;

        @StringRes
        public static final int txt_titulo_series = 0x7f0e058d;

        @StringRes
        public static final int txt_to_eliminate = 0x7f0e058e;

        @StringRes
        public static final int txt_total = 0x7f0e058f;

        @StringRes
        public static final int txt_train_completed = 0x7f0e0590;

        @StringRes
        public static final int txt_train_now = 0x7f0e0591;

        @StringRes
        public static final int txt_training = 0x7f0e0592;

        @StringRes
        public static final int txt_training_phases = 0x7f0e0593;

        @StringRes
        public static final int txt_training_tab = 0x7f0e0594;

        @StringRes
        public static final int txt_training_today = 0x7f0e0595;

        @StringRes
        public static final int txt_type_activity = 0x7f0e0596;

        @StringRes
        public static final int txt_unidad_kcal = 0x7f0e0597;

        @StringRes
        public static final int txt_unit_kg = 0x7f0e0598;

        @StringRes
        public static final int txt_unit_percentage = 0x7f0e0599;

        @StringRes
        public static final int txt_units_available = 0x7f0e059a;

        /**
         * txt_url_agenda, txt_url_base, txt_url_compras and txt_url_entreno take 0x7f0e059b to
         * 0x7f0e059e. They are plain string ids like the rest, and what they hold is known only
         * after a resource lookup.
         */
        @StringRes
        public static final int txt_url_agenda = 0x7f0e059b;

        @StringRes
        public static final int txt_url_base = 0x7f0e059c;

        @StringRes
        public static final int txt_url_compras = 0x7f0e059d;

        /**
         * Highest string id here, 0x7f0e059e.
         */
        @StringRes
        public static final int txt_url_entreno = 0x7f0e059e;
    }

    /**
     * View identifiers. A lookup such as findViewById compares a view's id number with the number
     * passed in, and returns null when no view in the searched hierarchy carries it. So a field
     * existing here does not mean the current layout contains that view. If several views in one
     * hierarchy share an id, which one a lookup finds is not decided by this class.
     */
    public static final class id {
        /**
         * list_item (0x7f09055f) opens this run of view ids, which climb by one through scrollable
         * at 0x7f0906aa.
         */
        @IdRes public static final int list_item=0x7f09055f;
        @IdRes public static final int list_leyenda=0x7f090560;
        @IdRes public static final int list_logros=0x7f090561;
        @IdRes public static final int list_maquinas=0x7f090562;
        @IdRes public static final int list_mensajes=0x7f090563;
        @IdRes public static final int list_menu_evo=0x7f090564;
        @IdRes public static final int list_mi_perfil=0x7f090565;
        @IdRes public static final int list_mis_premios=0x7f090566;
        @IdRes public static final int list_mis_pruebas=0x7f090567;
        @IdRes public static final int list_novedades=0x7f090568;
        @IdRes public static final int list_parq=0x7f090569;
        @IdRes public static final int list_pedidos=0x7f09056a;
        @IdRes public static final int list_promociones=0x7f09056b;
        @IdRes public static final int list_ranking=0x7f09056c;
        @IdRes public static final int list_recompensa=0x7f09056d;
        @IdRes public static final int list_reservas=0x7f09056e;
        @IdRes public static final int list_respuestas=0x7f09056f;
        @IdRes public static final int list_tabla_peso=0x7f090570;
        @IdRes public static final int list_tabla_rep=0x7f090571;
        @IdRes public static final int list_test=0x7f090572;
        @IdRes public static final int list_trainingymmenu=0x7f090573;
        /**
         * list_usuarios (0x7f090574) precedes listado_Agenda (0x7f090575) because "list_" and
         * "lista" differ at the fifth character, and '_' (95) is lower than 'a' (97).
         */
        @IdRes public static final int list_usuarios=0x7f090574;
        @IdRes public static final int listado_Agenda=0x7f090575;
        @IdRes public static final int listado_Horario=0x7f090576;
        @IdRes public static final int listado_Reservas=0x7f090577;
        @IdRes public static final int listview_grupos_musculares_1=0x7f090578;
        @IdRes public static final int listview_grupos_musculares_2=0x7f090579;
        @IdRes public static final int listview_historico_recompensa=0x7f09057a;
        /**
         * lvExp (0x7f09057b) sorts before lv_configuration (0x7f09057c) because 'E' (69) is lower
         * than '_' (95). Upper-case letters after a prefix come before an underscore continuation.
         */
        @IdRes public static final int lvExp=0x7f09057b;
        @IdRes public static final int lv_configuration=0x7f09057c;
        @IdRes public static final int lv_diet=0x7f09057d;
        @IdRes public static final int lv_editExercise=0x7f09057e;
        @IdRes public static final int lv_generic=0x7f09057f;
        @IdRes public static final int lv_history=0x7f090580;
        @IdRes public static final int lv_invitations=0x7f090581;
        @IdRes public static final int lv_list_aadd=0x7f090582;
        @IdRes public static final int lv_listado_anadir_ejercicios=0x7f090583;
        @IdRes public static final int lv_listado_ejer=0x7f090584;
        @IdRes public static final int lv_listado_ejer_dia=0x7f090585;
        @IdRes public static final int lv_listado_ejer_entreno_diario=0x7f090586;
        @IdRes public static final int lv_listado_reemplazar_ejercicios=0x7f090587;
        @IdRes public static final int lv_listado_series_editar_ejer=0x7f090588;
        @IdRes public static final int lv_menu_options=0x7f090589;
        @IdRes public static final int lv_messagesContainer=0x7f09058a;
        @IdRes public static final int lv_news=0x7f09058b;
        @IdRes public static final int lv_pendingFeedback=0x7f09058c;
        @IdRes public static final int lv_questionnaries=0x7f09058d;
        @IdRes public static final int lv_questions=0x7f09058e;
        @IdRes public static final int lv_rewards=0x7f09058f;
        @IdRes public static final int lv_rewardsLevel=0x7f090590;
        @IdRes public static final int lv_series=0x7f090591;
        @IdRes public static final int lv_sessions=0x7f090592;
        @IdRes public static final int lv_staff=0x7f090593;
        @IdRes public static final int lv_statisticsHistory=0x7f090594;
        @IdRes public static final int lv_training=0x7f090595;
        @IdRes public static final int lv_training_free=0x7f090596;
        @IdRes public static final int lv_workout=0x7f090597;
        @IdRes public static final int lv_workout_detail=0x7f090598;
        @IdRes public static final int lvp_questionnaire=0x7f090599;
        @IdRes public static final int main_layout=0x7f09059a;
        @IdRes public static final int map=0x7f09059b;
        @IdRes public static final int masked=0x7f09059c;
        @IdRes public static final int md_buttonDefaultNegative=0x7f09059d;
        @IdRes public static final int md_buttonDefaultNeutral=0x7f09059e;
        @IdRes public static final int md_buttonDefaultPositive=0x7f09059f;
        /**
         * The md_color entries order as A, ALabel, AValue, then B, BLabel, BValue: a name sorts
         * directly before its own extensions. Likewise md_colorG (0x7f0905a7) sits before
         * md_colorIndicator (0x7f0905aa), and md_colorR (0x7f0905ab) comes after both.
         */
        @IdRes public static final int md_colorA=0x7f0905a0;
        @IdRes public static final int md_colorALabel=0x7f0905a1;
        @IdRes public static final int md_colorAValue=0x7f0905a2;
        @IdRes public static final int md_colorB=0x7f0905a3;
        @IdRes public static final int md_colorBLabel=0x7f0905a4;
        @IdRes public static final int md_colorBValue=0x7f0905a5;
        @IdRes public static final int md_colorChooserCustomFrame=0x7f0905a6;
        @IdRes public static final int md_colorG=0x7f0905a7;
        @IdRes public static final int md_colorGLabel=0x7f0905a8;
        @IdRes public static final int md_colorGValue=0x7f0905a9;
        @IdRes public static final int md_colorIndicator=0x7f0905aa;
        @IdRes public static final int md_colorR=0x7f0905ab;
        @IdRes public static final int md_colorRLabel=0x7f0905ac;
        @IdRes public static final int md_colorRValue=0x7f0905ad;
        @IdRes public static final int md_content=0x7f0905ae;
        @IdRes public static final int md_contentListViewFrame=0x7f0905af;
        @IdRes public static final int md_contentRecyclerView=0x7f0905b0;
        @IdRes public static final int md_contentScrollView=0x7f0905b1;
        @IdRes public static final int md_control=0x7f0905b2;
        @IdRes public static final int md_customViewFrame=0x7f0905b3;
        @IdRes public static final int md_grid=0x7f0905b4;
        @IdRes public static final int md_hexInput=0x7f0905b5;
        /**
         * R2.id.md_icon (0x7f0905b6) and R2.attr.md_icon (0x7f04018e) share a name but name
         * different kinds of resource. One identifies a view, the other an attribute in a style or
         * theme, and neither number can stand in for the other.
         */
        @IdRes public static final int md_icon=0x7f0905b6;
        @IdRes public static final int md_label=0x7f0905b7;
        @IdRes public static final int md_minMax=0x7f0905b8;
        @IdRes public static final int md_promptCheckbox=0x7f0905b9;
        @IdRes public static final int md_root=0x7f0905ba;
        @IdRes public static final int md_title=0x7f0905bb;
        @IdRes public static final int md_titleFrame=0x7f0905bc;
        @IdRes public static final int mdtp_am_label=0x7f0905bd;
        @IdRes public static final int mdtp_ampm_layout=0x7f0905be;
        @IdRes public static final int mdtp_animator=0x7f0905bf;
        /**
         * R2.id.mdtp_cancel (0x7f0905c0) is a view id, while R2.string.mdtp_cancel (0x7f0e00d6) is
         * a string. Passing the id to setText(int) would make the text lookup treat 0x7f0905c0 as
         * a string and fail. The differing annotations let lint flag that mix-up.
         */
        @IdRes public static final int mdtp_cancel=0x7f0905c0;
        @IdRes public static final int mdtp_center_view=0x7f0905c1;
        @IdRes public static final int mdtp_date_picker_day=0x7f0905c2;
        @IdRes public static final int mdtp_date_picker_header=0x7f0905c3;
        @IdRes public static final int mdtp_date_picker_month=0x7f0905c4;
        @IdRes public static final int mdtp_date_picker_month_and_day=0x7f0905c5;
        @IdRes public static final int mdtp_date_picker_year=0x7f0905c6;
        @IdRes public static final int mdtp_day_picker_selected_date_layout=0x7f0905c7;
        @IdRes public static final int mdtp_done_background=0x7f0905c8;
        @IdRes public static final int mdtp_hour_space=0x7f0905c9;
        @IdRes public static final int mdtp_hours=0x7f0905ca;
        @IdRes public static final int mdtp_minutes=0x7f0905cb;
        @IdRes public static final int mdtp_minutes_space=0x7f0905cc;
        @IdRes public static final int mdtp_month_text_view=0x7f0905cd;
        @IdRes public static final int mdtp_ok=0x7f0905ce;
        @IdRes public static final int mdtp_pager=0x7f0905cf;
        @IdRes public static final int mdtp_pm_label=0x7f0905d0;
        @IdRes public static final int mdtp_seconds=0x7f0905d1;
        @IdRes public static final int mdtp_seconds_space=0x7f0905d2;
        @IdRes public static final int mdtp_separator=0x7f0905d3;
        @IdRes public static final int mdtp_separator_seconds=0x7f0905d4;
        @IdRes public static final int mdtp_tabs=0x7f0905d5;
        @IdRes public static final int mdtp_time_display=0x7f0905d6;
        @IdRes public static final int mdtp_time_display_background=0x7f0905d7;
        @IdRes public static final int mdtp_time_picker=0x7f0905d8;
        @IdRes public static final int mdtp_time_picker_dialog=0x7f0905d9;
        @IdRes public static final int mdtp_time_picker_header=0x7f0905da;
        @IdRes public static final int media_actions=0x7f0905db;
        @IdRes public static final int mediacontroller_progress=0x7f0905dc;
        @IdRes public static final int member_divider=0x7f0905dd;
        /**
         * menuViewButton (0x7f0905de) sorts before menu_fab (0x7f0905df) because 'V' (86) is lower
         * than '_' (95). Similarly, menu_main2 (0x7f0905e0) precedes menu_main_email because '2'
         * is lower than '_'.
         */
        @IdRes public static final int menuViewButton=0x7f0905de;
        @IdRes public static final int menu_fab=0x7f0905df;
        @IdRes public static final int menu_main2=0x7f0905e0;
        @IdRes public static final int menu_main_email=0x7f0905e1;
        @IdRes public static final int menu_main_logout=0x7f0905e2;
        /**
         * message (0x7f0905e3), messageEdit (0x7f0905e4) and messagesContainer (0x7f0905e5) are
         * three view ids that differ only in their endings. messageEdit comes before
         * messagesContainer because 'E' is lower than 's'.
         */
        @IdRes public static final int message=0x7f0905e3;
        @IdRes public static final int messageEdit=0x7f0905e4;
        @IdRes public static final int messagesContainer=0x7f0905e5;
        @IdRes public static final int messenger_send_button=0x7f0905e6;
        @IdRes public static final int middle=0x7f0905e7;
        @IdRes public static final int mini=0x7f0905e8;
        @IdRes public static final int months_infinite_pager=0x7f0905e9;
        @IdRes public static final int multiply=0x7f0905ea;
        @IdRes public static final int my_activity_placeholder=0x7f0905eb;
        @IdRes public static final int name=0x7f0905ec;
        /**
         * The nav_ ids run from nav_achievements at 0x7f0905ed to nav_view_left at 0x7f09060c. A
         * menu item reports its id number, so a comparison against, say, R2.id.nav_home
         * (0x7f0905fd) matches only items that were given that id. Because these are constants,
         * such comparisons can be switch labels.
         */
        @IdRes public static final int nav_achievements=0x7f0905ed;
        @IdRes public static final int nav_activities=0x7f0905ee;
        @IdRes public static final int nav_attendance=0x7f0905ef;
        @IdRes public static final int nav_awards=0x7f0905f0;
        @IdRes public static final int nav_awards_staff=0x7f0905f1;
        @IdRes public static final int nav_calendar=0x7f0905f2;
        @IdRes public static final int nav_capacity=0x7f0905f3;
        @IdRes public static final int nav_chat_notification=0x7f0905f4;
        @IdRes public static final int nav_checkin=0x7f0905f5;
        @IdRes public static final int nav_club=0x7f0905f6;
        @IdRes public static final int nav_contact=0x7f0905f7;
        @IdRes public static final int nav_daily_training=0x7f0905f8;
        @IdRes public static final int nav_diets=0x7f0905f9;
        @IdRes public static final int nav_documentation=0x7f0905fa;
        @IdRes public static final int nav_evo=0x7f0905fb;
        @IdRes public static final int nav_health=0x7f0905fc;
        @IdRes public static final int nav_home=0x7f0905fd;
        @IdRes public static final int nav_init=0x7f0905fe;
        @IdRes public static final int nav_know_us=0x7f0905ff;
        @IdRes public static final int nav_log_out=0x7f090600;
        @IdRes public static final int nav_my_questionnaires=0x7f090601;
        @IdRes public static final int nav_news=0x7f090602;
        @IdRes public static final int nav_notifications=0x7f090603;
        @IdRes public static final int nav_promotions=0x7f090604;
        @IdRes public static final int nav_queries=0x7f090605;
        @IdRes public static final int nav_reservations=0x7f090606;
        @IdRes public static final int nav_secundary_reservations=0x7f090607;
        @IdRes public static final int nav_staff_training=0x7f090608;
        @IdRes public static final int nav_task=0x7f090609;
        @IdRes public static final int nav_training=0x7f09060a;
        @IdRes public static final int nav_view=0x7f09060b;
        @IdRes public static final int nav_view_left=0x7f09060c;
        /**
         * navigation_header_container (0x7f09060d) follows nav_view_left because "nav_" and "navi"
         * differ at the fourth character, and '_' is lower than 'i'.
         */
        @IdRes public static final int navigation_header_container=0x7f09060d;
        @IdRes public static final int never=0x7f09060e;
        @IdRes public static final int never_display=0x7f09060f;
        @IdRes public static final int no_fill_large_indicator=0x7f090610;
        @IdRes public static final int none=0x7f090611;
        @IdRes public static final int normal=0x7f090612;
        @IdRes public static final int notification_background=0x7f090613;
        @IdRes public static final int notification_main_column=0x7f090614;
        @IdRes public static final int notification_main_column_container=0x7f090615;
        @IdRes public static final int np_machine=0x7f090616;
        @IdRes public static final int np_musclegroup=0x7f090617;
        /**
         * numberpikcer_bandeja_entrada through numberpikcer_wod (0x7f090618 to 0x7f09061c) must be
         * referenced with exactly this spelling. Any other spelling is a different identifier and
         * fails to compile.
         */
        @IdRes public static final int numberpikcer_bandeja_entrada=0x7f090618;
        @IdRes public static final int numberpikcer_num_msg=0x7f090619;
        @IdRes public static final int numberpikcer_productos=0x7f09061a;
        @IdRes public static final int numberpikcer_seccion=0x7f09061b;
        @IdRes public static final int numberpikcer_wod=0x7f09061c;
        @IdRes public static final int onAttachStateChangeListener=0x7f09061d;
        @IdRes public static final int onDateChanged=0x7f09061e;
        @IdRes public static final int open_graph=0x7f09061f;
        @IdRes public static final int packed=0x7f090620;
        @IdRes public static final int page=0x7f090621;
        @IdRes public static final int pager=0x7f090622;
        @IdRes public static final int pagertabstrip_videoejer=0x7f090623;
        @IdRes public static final int parallax=0x7f090624;
        /**
         * parent (0x7f090625), parentPanel (0x7f090626) and parent_matrix (0x7f090627) sort in
         * that order because 'P' (80) is lower than '_' (95).
         */
        @IdRes public static final int parent=0x7f090625;
        @IdRes public static final int parentPanel=0x7f090626;
        @IdRes public static final int parent_matrix=0x7f090627;
        @IdRes public static final int pause=0x7f090628;
        @IdRes public static final int pb_ages_comparison_negative=0x7f090629;
        @IdRes public static final int pb_ages_comparison_positive=0x7f09062a;
        /**
         * The pb_ ids (pb_ages_comparison_negative at 0x7f090629 through pb_sync at 0x7f090636)
         * are followed by pd_CargarDatos at 0x7f090637 and then the pg_ ids, since 'b' < 'd' <
         * 'g'.
         */
        @IdRes public static final int pb_cargarDatos=0x7f09062b;
        @IdRes public static final int pb_copa_progreso=0x7f09062c;
        @IdRes public static final int pb_datos=0x7f09062d;
        @IdRes public static final int pb_datos_numberpicker=0x7f09062e;
        @IdRes public static final int pb_datos_productos=0x7f09062f;
        @IdRes public static final int pb_lesson_validation_progress=0x7f090630;
        @IdRes public static final int pb_level=0x7f090631;
        @IdRes public static final int pb_loading=0x7f090632;
        @IdRes public static final int pb_progress=0x7f090633;
        @IdRes public static final int pb_progressCup=0x7f090634;
        @IdRes public static final int pb_receiving_data=0x7f090635;
        @IdRes public static final int pb_sync=0x7f090636;
        @IdRes public static final int pd_CargarDatos=0x7f090637;
        @IdRes public static final int pg_Agenda=0x7f090638;
        /**
         * pg_Datos (0x7f090639) and pg_datos (0x7f09063d) differ only in letter case, yet they are
         * different fields with different ids. The capitalised name sorts earlier because 'D' (68)
         * is lower than 'd' (100). A layout's view matches only the one of the two it actually
         * declares.
         */
        @IdRes public static final int pg_Datos=0x7f090639;
        @IdRes public static final int pg_EditarEjercicios=0x7f09063a;
        @IdRes public static final int pg_Reservas=0x7f09063b;
        @IdRes public static final int pg_TabUsuario3=0x7f09063c;
        @IdRes public static final int pg_datos=0x7f09063d;
        @IdRes public static final int pg_load_webview=0x7f09063e;
        @IdRes public static final int pg_sync=0x7f09063f;
        @IdRes public static final int picker_aadd=0x7f090640;
        @IdRes public static final int picker_duration=0x7f090641;
        @IdRes public static final int picker_hours=0x7f090642;
        @IdRes public static final int picker_minutes=0x7f090643;
        @IdRes public static final int picker_number=0x7f090644;
        @IdRes public static final int picker_seconds=0x7f090645;
        @IdRes public static final int pin=0x7f090646;
        @IdRes public static final int player=0x7f090647;
        @IdRes public static final int player_control=0x7f090648;
        @IdRes public static final int points_overlay_view=0x7f090649;
        /**
         * R2.id.position (0x7f09064a) is a view id, and R2.attr.position (0x7f0401d6) is an
         * attribute. As with md_icon, the enclosing class decides which resource is meant.
         */
        @IdRes public static final int position=0x7f09064a;
        /**
         * progressBar (0x7f09064b) through progressBar_Login (0x7f09065d) all precede progress_bar
         * (0x7f09065e), because 'B' (66) is lower than '_' (95). The nearly identical names are
         * separate view ids.
         */
        @IdRes public static final int progressBar=0x7f09064b;
        @IdRes public static final int progressBar1=0x7f09064c;
        @IdRes public static final int progressBar_CargaDatos=0x7f09064d;
        @IdRes public static final int progressBar_CargaDatosEntrenoDiario=0x7f09064e;
        @IdRes public static final int progressBar_CargaDatosObjetivo=0x7f09064f;
        @IdRes public static final int progressBar_CargaDatos_EntrenoSemanal=0x7f090650;
        @IdRes public static final int progressBar_CargaDatos_HorarioClases=0x7f090651;
        @IdRes public static final int progressBar_CargaDatos_HorarioLunes=0x7f090652;
        @IdRes public static final int progressBar_CargaDatos_ListadoEjer=0x7f090653;
        @IdRes public static final int progressBar_CargaDatos_ListadoEjer_Dia=0x7f090654;
        @IdRes public static final int progressBar_CargaDatos_ListadoReemplazarEjer=0x7f090655;
        @IdRes public static final int progressBar_CargaDatos_Notificaciones=0x7f090656;
        @IdRes public static final int progressBar_CargaDatos_Reservas=0x7f090657;
        @IdRes public static final int progressBar_CargaDatos_TabGraficoAnalisis=0x7f090658;
        @IdRes public static final int progressBar_DatosAsientos=0x7f090659;
        @IdRes public static final int progressBar_Entreno=0x7f09065a;
        @IdRes public static final int progressBar_Home=0x7f09065b;
        @IdRes public static final int progressBar_ListadoAnadirEjer=0x7f09065c;
        @IdRes public static final int progressBar_Login=0x7f09065d;
        @IdRes public static final int progress_bar=0x7f09065e;
        @IdRes public static final int progress_circular=0x7f09065f;
        @IdRes public static final int progress_horizontal=0x7f090660;
        @IdRes public static final int proteinGraph=0x7f090661;
        @IdRes public static final int qrdecoderview=0x7f090662;
        @IdRes public static final int radio=0x7f090663;
        @IdRes public static final int radiobtn_accepted=0x7f090664;
        @IdRes public static final int radiobtn_pending=0x7f090665;
        @IdRes public static final int radiobtn_points=0x7f090666;
        @IdRes public static final int radiobtn_rewards=0x7f090667;
        @IdRes public static final int radiobutton_ejercicio_reemplazar=0x7f090668;
        @IdRes public static final int recyclerview=0x7f090669;
        @IdRes public static final int recyclerview_capacity_fragment_rooms=0x7f09066a;
        @IdRes public static final int recyclerview_chat_conversation_message_list=0x7f09066b;
        @IdRes public static final int recyclerview_chat_user_list=0x7f09066c;
        @IdRes public static final int recyclerview_filter_options=0x7f09066d;
        @IdRes public static final int recyclerview_lessons=0x7f09066e;
        @IdRes public static final int recyclerview_staff_booking_checking=0x7f09066f;
        @IdRes public static final int recyclerview_staff_calendar=0x7f090670;
        @IdRes public static final int recyclerview_staff_checking_select_lesson=0x7f090671;
        @IdRes public static final int recyclerview_staff_member_checking=0x7f090672;
        @IdRes public static final int recyclerview_user_chat_history=0x7f090673;
        /**
         * relativeLayout (0x7f090674), relative_Descripcion_AADD (0x7f09067c) and
         * relativelayout_capacity_fragment_room_list_container (0x7f090686) fall into three
         * separate groups. At the ninth character 'L' < '_' < 'l' splits the spellings apart.
         */
        @IdRes public static final int relativeLayout=0x7f090674;
        @IdRes public static final int relativeLayout_GrupoMuscular=0x7f090675;
        @IdRes public static final int relativeLayout_Hora=0x7f090676;
        @IdRes public static final int relativeLayout_HoraAADD=0x7f090677;
        @IdRes public static final int relativeLayout_capacity_fragment_time=0x7f090678;
        @IdRes public static final int relativeLayout_datosAADD=0x7f090679;
        @IdRes public static final int relativeLayout_dificultadEjer=0x7f09067a;
        @IdRes public static final int relativeLayout_separador=0x7f09067b;
        @IdRes public static final int relative_Descripcion_AADD=0x7f09067c;
        @IdRes public static final int relative_ValDificultad_Ejercicios=0x7f09067d;
        @IdRes public static final int relative_btn_reintentar_conexion=0x7f09067e;
        @IdRes public static final int relative_datosUsuario=0x7f09067f;
        @IdRes public static final int relative_leyenda_azul=0x7f090680;
        @IdRes public static final int relative_leyenda_naranja=0x7f090681;
        @IdRes public static final int relative_leyenda_pregunta=0x7f090682;
        @IdRes public static final int relative_leyenda_rojo=0x7f090683;
        @IdRes public static final int relative_leyenda_tab_datos_analisis=0x7f090684;
        @IdRes public static final int relative_leyenda_verde=0x7f090685;
        @IdRes public static final int relativelayout_capacity_fragment_room_list_container=0x7f090686;
        @IdRes public static final int relativelayout_chat_conversation_progressbar_container=0x7f090687;
        @IdRes public static final int relativelayout_chat_last_conversation_unread_container=0x7f090688;
        @IdRes public static final int relativelayout_chat_progressbar_container=0x7f090689;
        @IdRes public static final int relativelayout_chat_user_list_seeker_container=0x7f09068a;
        @IdRes public static final int relativelayout_history_chat_progressbar_container=0x7f09068b;
        @IdRes public static final int relativelayout_item_user_checking_not_validated_button_container=0x7f09068c;
        @IdRes public static final int relativelayout_item_user_checking_validated_button_container=0x7f09068d;
        @IdRes public static final int result_text_view=0x7f09068e;
        @IdRes public static final int reverse_fly=0x7f09068f;
        @IdRes public static final int right=0x7f090690;
        @IdRes public static final int right_icon=0x7f090691;
        @IdRes public static final int right_side=0x7f090692;
        /**
         * Short generic names such as root (0x7f090693), right (0x7f090690) and screen
         * (0x7f09069e) are still ordinary view ids in this class. Their numbers depend only on
         * their place in the sorted list.
         */
        @IdRes public static final int root=0x7f090693;
        @IdRes public static final int rv_main_content=0x7f090694;
        @IdRes public static final int rv_questions=0x7f090695;
        @IdRes public static final int rv_searched_activities=0x7f090696;
        @IdRes public static final int rv_searched_members=0x7f090697;
        @IdRes public static final int rv_searched_routines=0x7f090698;
        @IdRes public static final int rv_selected_members=0x7f090699;
        @IdRes public static final int satellite=0x7f09069a;
        @IdRes public static final int save_image_matrix=0x7f09069b;
        @IdRes public static final int save_non_transition_alpha=0x7f09069c;
        @IdRes public static final int save_scale_type=0x7f09069d;
        @IdRes public static final int screen=0x7f09069e;
        @IdRes public static final int scroll=0x7f09069f;
        @IdRes public static final int scrollIndicatorDown=0x7f0906a0;
        @IdRes public static final int scrollIndicatorUp=0x7f0906a1;
        @IdRes public static final int scrollView=0x7f0906a2;
        @IdRes public static final int scrollView_Description=0x7f0906a3;
        @IdRes public static final int scrollView_FichaVentajas=0x7f0906a4;
        @IdRes public static final int scrollView_Statistics=0x7f0906a5;
        @IdRes public static final int scrollView_TabConfiguracion=0x7f0906a6;
        @IdRes public static final int scrollView_TabDescripcion=0x7f0906a7;
        @IdRes public static final int scrollView_TabDescripcion_Ficha_Club=0x7f0906a8;
        @IdRes public static final int scrollView_TabSubPestana1=0x7f0906a9;
        /**
         * scrollable (0x7f0906aa) is the last entry before the view-id numbering jumps to
         * 0x7f0907f1, a step of 0x147 (327).
         */
        @IdRes public static final int scrollable=0x7f0906aa;

    /**
     * Despite the shallower indentation, this and the following fields up to txt_btn_club are
     * declared before the closing brace of the id class, so they are members of it. Reference them
     * as R2.id.tv_monitor (0x7f0907f1), not as R2.tv_monitor.
     */
    @IdRes
    public static final int tv_monitor                     = 0x7f0907f1;
    @IdRes
    public static final int tv_muscle                      = 0x7f0907f2;
    @IdRes
    public static final int tv_mySponsored                 = 0x7f0907f3;
    /**
     * tv_name (0x7f0907f4), tv_nameCenter, tv_nameCenterCustom, tv_name_instructor and
     * tv_name_room run consecutively to 0x7f0907f8. A name is always followed first by its letter
     * extensions, then by its underscore extensions.
     */
    @IdRes
    public static final int tv_name                        = 0x7f0907f4;
    @IdRes
    public static final int tv_nameCenter                  = 0x7f0907f5;
    @IdRes
    public static final int tv_nameCenterCustom            = 0x7f0907f6;
    @IdRes
    public static final int tv_name_instructor             = 0x7f0907f7;
    @IdRes
    public static final int tv_name_room                   = 0x7f0907f8;
    /**
     * tv_noData (0x7f0907f9), tv_noDataGroupMuscle and tv_noDataStadistics come before
     * tv_no_data_msg (0x7f0907fc), because 'D' sorts below '_'.
     */
    @IdRes
    public static final int tv_noData                      = 0x7f0907f9;
    @IdRes
    public static final int tv_noDataGroupMuscle           = 0x7f0907fa;
    @IdRes
    public static final int tv_noDataStadistics            = 0x7f0907fb;
    @IdRes
    public static final int tv_no_data_msg                 = 0x7f0907fc;
    /**
     * tv_objective (0x7f0907fd) and tv_objetive (0x7f0907fe) are two separate view ids with close
     * spellings. A view declared with one is not found when looking up the other.
     */
    @IdRes
    public static final int tv_objective                   = 0x7f0907fd;
    @IdRes
    public static final int tv_objetive                    = 0x7f0907fe;
    @IdRes
    public static final int tv_occupiedPlaces              = 0x7f0907ff;
    @IdRes
    public static final int tv_pendingReplenishements      = 0x7f090800;
    @IdRes
    public static final int tv_pendingReplenishementsValue = 0x7f090801;
    @IdRes
    public static final int tv_pendingSessions             = 0x7f090802;
    @IdRes
    public static final int tv_pendingSessionsValue        = 0x7f090803;
    @IdRes
    public static final int tv_pending_questionnaries      = 0x7f090804;
    @IdRes
    public static final int tv_performedReplenishements    = 0x7f090805;
    /**
     * Leaving out the space before '=' is only formatting. tv_performedReplenishementsValue is
     * still the constant 0x7f090806, one above tv_performedReplenishements.
     */
    @IdRes
    public static final int tv_performedReplenishementsValue= 0x7f090806;
    @IdRes
    public static final int tv_performedSessions           = 0x7f090807;
    @IdRes
    public static final int tv_performedSessionsValue      = 0x7f090808;
    /**
     * tv_place (0x7f090809), tv_placeholder (0x7f09080a) and tv_placesFree (0x7f09080b) follow
     * each other because 'h' sorts before 's' after the shared "place".
     */
    @IdRes
    public static final int tv_place                       = 0x7f090809;
    @IdRes
    public static final int tv_placeholder                 = 0x7f09080a;
    @IdRes
    public static final int tv_placesFree                  = 0x7f09080b;
    @IdRes
    public static final int tv_points                      = 0x7f09080c;
    @IdRes
    public static final int tv_pointsNeeded                = 0x7f09080d;
    @IdRes
    public static final int tv_pointsValoration            = 0x7f09080e;
    @IdRes
    public static final int tv_proteinValue                = 0x7f09080f;
    @IdRes
    public static final int tv_pulseValue                  = 0x7f090810;
    /**
     * tv_question (0x7f090811), tv_questionTitle (0x812), tv_question_title (0x813) and
     * tv_questionnaries_answered (0x814) show the three-way split: capital letter, then '_', then
     * lower-case letter. tv_questionTitle and tv_question_title are distinct ids.
     */
    @IdRes
    public static final int tv_question                    = 0x7f090811;
    @IdRes
    public static final int tv_questionTitle               = 0x7f090812;
    @IdRes
    public static final int tv_question_title              = 0x7f090813;
    @IdRes
    public static final int tv_questionnaries_answered     = 0x7f090814;
    @IdRes
    public static final int tv_rateSession                 = 0x7f090815;
    @IdRes
    public static final int tv_repetitions                 = 0x7f090816;
    @IdRes
    public static final int tv_replenishments              = 0x7f090817;
    @IdRes
    public static final int tv_reservedSessions            = 0x7f090818;
    @IdRes
    public static final int tv_reservedSessionsValue       = 0x7f090819;
    @IdRes
    public static final int tv_rfid_member_label           = 0x7f09081a;
    @IdRes
    public static final int tv_room                        = 0x7f09081b;
    @IdRes
    public static final int tv_roomValue                   = 0x7f09081c;
    @IdRes
    public static final int tv_routine_name                = 0x7f09081d;
    @IdRes
    public static final int tv_selectPlaces                = 0x7f09081e;
    @IdRes
    public static final int tv_selected                    = 0x7f09081f;
    @IdRes
    public static final int tv_separadorXChrono            = 0x7f090820;
    @IdRes
    public static final int tv_separate                    = 0x7f090821;
    @IdRes
    public static final int tv_session                     = 0x7f090822;
    @IdRes
    public static final int tv_sessionValue                = 0x7f090823;
    @IdRes
    public static final int tv_sessions                    = 0x7f090824;
    @IdRes
    public static final int tv_share                       = 0x7f090825;
    @IdRes
    public static final int tv_shedule_section             = 0x7f090826;
    @IdRes
    public static final int tv_source_score_value          = 0x7f090827;
    @IdRes
    public static final int tv_source_title                = 0x7f090828;
    @IdRes
    public static final int tv_sport                       = 0x7f090829;
    @IdRes
    public static final int tv_staffValue                  = 0x7f09082a;
    @IdRes
    public static final int tv_staff_user_checking_capacity_label= 0x7f09082b;
    @IdRes
    public static final int tv_staff_user_checking_capacity_number= 0x7f09082c;
    @IdRes
    public static final int tv_staff_user_checking_lesson_name= 0x7f09082d;
    @IdRes
    public static final int tv_start_time                  = 0x7f09082e;
    @IdRes
    public static final int tv_status                      = 0x7f09082f;
    @IdRes
    public static final int tv_statusValue                 = 0x7f090830;
    @IdRes
    public static final int tv_strength                    = 0x7f090831;
    @IdRes
    public static final int tv_subtitle                    = 0x7f090832;
    @IdRes
    public static final int tv_subtitle2                   = 0x7f090833;
    @IdRes
    public static final int tv_subtitleHeader              = 0x7f090834;
    @IdRes
    public static final int tv_subtitleLevel               = 0x7f090835;
    @IdRes
    public static final int tv_subtitleMain                = 0x7f090836;
    @IdRes
    public static final int tv_subtitleNoData              = 0x7f090837;
    @IdRes
    public static final int tv_subtitleObjetive            = 0x7f090838;
    @IdRes
    public static final int tv_subtitleRewards             = 0x7f090839;
    @IdRes
    public static final int tv_subtitleStaff               = 0x7f09083a;
    @IdRes
    public static final int tv_subtitleWithoutData         = 0x7f09083b;
    @IdRes
    public static final int tv_subtitle_FreeTrainingHeader = 0x7f09083c;
    @IdRes
    public static final int tv_subtitle_activity           = 0x7f09083d;
    @IdRes
    public static final int tv_subtitle_duration           = 0x7f09083e;
    @IdRes
    public static final int tv_subtitle_expire             = 0x7f09083f;
    @IdRes
    public static final int tv_subtitle_hour               = 0x7f090840;
    @IdRes
    public static final int tv_subtitle_item_1             = 0x7f090841;
    @IdRes
    public static final int tv_text                        = 0x7f090842;
    @IdRes
    public static final int tv_time                        = 0x7f090843;
    /**
     * tv_title (0x7f090844) is followed by tv_title1 to tv_title3, then the capitalised extensions
     * from tv_titleCenter to tv_titleWithoutData (0x7f090866). Digits come before upper-case
     * letters.
     */
    @IdRes
    public static final int tv_title                       = 0x7f090844;
    @IdRes
    public static final int tv_title1                      = 0x7f090845;
    @IdRes
    public static final int tv_title2                      = 0x7f090846;
    @IdRes
    public static final int tv_title3                      = 0x7f090847;
    @IdRes
    public static final int tv_titleCenter                 = 0x7f090848;
    @IdRes
    public static final int tv_titleDay                    = 0x7f090849;
    @IdRes
    public static final int tv_titleDescription            = 0x7f09084a;
    @IdRes
    public static final int tv_titleExclusiveRewards       = 0x7f09084b;
    @IdRes
    public static final int tv_titleExecution              = 0x7f09084c;
    @IdRes
    public static final int tv_titleExercise               = 0x7f09084d;
    @IdRes
    public static final int tv_titleExerciseHeader         = 0x7f09084e;
    @IdRes
    public static final int tv_titleFatGraph               = 0x7f09084f;
    @IdRes
    public static final int tv_titleFood                   = 0x7f090850;
    @IdRes
    public static final int tv_titleHeader                 = 0x7f090851;
    @IdRes
    public static final int tv_titleHeaderPointer          = 0x7f090852;
    @IdRes
    public static final int tv_titleHeaderStatistics       = 0x7f090853;
    @IdRes
    public static final int tv_titleHidratesGraph          = 0x7f090854;
    @IdRes
    public static final int tv_titleHistory                = 0x7f090855;
    @IdRes
    public static final int tv_titleHour                   = 0x7f090856;
    @IdRes
    public static final int tv_titleListViewHeader         = 0x7f090857;
    @IdRes
    public static final int tv_titleLongClick              = 0x7f090858;
    @IdRes
    public static final int tv_titleMain                   = 0x7f090859;
    @IdRes
    public static final int tv_titleNextLevel              = 0x7f09085a;
    @IdRes
    public static final int tv_titleNoData                 = 0x7f09085b;
    @IdRes
    public static final int tv_titleObjetive               = 0x7f09085c;
    @IdRes
    public static final int tv_titlePreparation            = 0x7f09085d;
    @IdRes
    public static final int tv_titleProteinGraph           = 0x7f09085e;
    @IdRes
    public static final int tv_titleReward                 = 0x7f09085f;
    @IdRes
    public static final int tv_titleRewards                = 0x7f090860;
    @IdRes
    public static final int tv_titleSession                = 0x7f090861;
    @IdRes
    public static final int tv_titleStaff                  = 0x7f090862;
    @IdRes
    public static final int tv_titleSummary                = 0x7f090863;
    @IdRes
    public static final int tv_titleTimeLeft               = 0x7f090864;
    @IdRes
    public static final int tv_titleVisite                 = 0x7f090865;
    @IdRes
    public static final int tv_titleWithoutData            = 0x7f090866;
    /**
     * tv_title_FreeTrainingHeader (0x7f090867) comes after every tv_titleX name because '_' (95)
     * is above all capitals. Within the underscore group, 'F' sorts before lower-case names such
     * as tv_title_aadd (0x7f090868).
     */
    @IdRes
    public static final int tv_title_FreeTrainingHeader    = 0x7f090867;
    @IdRes
    public static final int tv_title_aadd                  = 0x7f090868;
    @IdRes
    public static final int tv_title_activity              = 0x7f090869;
    @IdRes
    public static final int tv_title_duration              = 0x7f09086a;
    @IdRes
    public static final int tv_title_hour                  = 0x7f09086b;
    @IdRes
    public static final int tv_title_item_1                = 0x7f09086c;
    @IdRes
    public static final int tv_title_item_2                = 0x7f09086d;
    @IdRes
    public static final int tv_title_item_3                = 0x7f09086e;
    @IdRes
    public static final int tv_title_qr                    = 0x7f09086f;
    @IdRes
    public static final int tv_to_label                    = 0x7f090870;
    @IdRes
    public static final int tv_to_value                    = 0x7f090871;
    @IdRes
    public static final int tv_toolbar_title               = 0x7f090872;
    @IdRes
    public static final int tv_training_label              = 0x7f090873;
    @IdRes
    public static final int tv_type                        = 0x7f090874;
    @IdRes
    public static final int tv_unit                        = 0x7f090875;
    @IdRes
    public static final int tv_unitsAvailable              = 0x7f090876;
    /**
     * tv_userName (0x7f090877), tv_userNameCustom (0x7f090878) and tv_user_name (0x7f090879) are
     * three separate view ids, so a rename in a layout must match the exact field used in code.
     */
    @IdRes
    public static final int tv_userName                    = 0x7f090877;
    @IdRes
    public static final int tv_userNameCustom              = 0x7f090878;
    @IdRes
    public static final int tv_user_name                   = 0x7f090879;
    @IdRes
    public static final int tv_valoration                  = 0x7f09087a;
    @IdRes
    public static final int tv_value                       = 0x7f09087b;
    @IdRes
    public static final int tv_value1                      = 0x7f09087c;
    @IdRes
    public static final int tv_value2                      = 0x7f09087d;
    @IdRes
    public static final int tv_value3                      = 0x7f09087e;
    @IdRes
    public static final int tv_value4                      = 0x7f09087f;
    @IdRes
    public static final int tv_valueCategoryPoints         = 0x7f090880;
    @IdRes
    public static final int tv_valueCenter                 = 0x7f090881;
    @IdRes
    public static final int tv_valueChrono1                = 0x7f090882;
    @IdRes
    public static final int tv_valueChrono2                = 0x7f090883;
    @IdRes
    public static final int tv_valueDailyAttendance        = 0x7f090884;
    @IdRes
    public static final int tv_valueDescription            = 0x7f090885;
    @IdRes
    public static final int tv_valueHour                   = 0x7f090886;
    @IdRes
    public static final int tv_valueLeft                   = 0x7f090887;
    @IdRes
    public static final int tv_valueMachineName            = 0x7f090888;
    @IdRes
    public static final int tv_valueMachineNumber          = 0x7f090889;
    @IdRes
    public static final int tv_valueMuscle                 = 0x7f09088a;
    @IdRes
    public static final int tv_valueNextLevel              = 0x7f09088b;
    @IdRes
    public static final int tv_valueObjetive               = 0x7f09088c;
    @IdRes
    public static final int tv_valuePoint                  = 0x7f09088d;
    @IdRes
    public static final int tv_valuePoints                 = 0x7f09088e;
    @IdRes
    public static final int tv_valuePointsValoration       = 0x7f09088f;
    @IdRes
    public static final int tv_valueReward                 = 0x7f090890;
    @IdRes
    public static final int tv_valueRight                  = 0x7f090891;
    @IdRes
    public static final int tv_valueTimeLeft               = 0x7f090892;
    @IdRes
    public static final int tv_valueTitleDay               = 0x7f090893;
    @IdRes
    public static final int tv_valueType                   = 0x7f090894;
    @IdRes
    public static final int tv_valueUnitsAvailable         = 0x7f090895;
    @IdRes
    public static final int tv_valueValorations            = 0x7f090896;
    @IdRes
    public static final int tv_value_item_1                = 0x7f090897;
    @IdRes
    public static final int tv_value_item_2                = 0x7f090898;
    @IdRes
    public static final int tv_value_item_3                = 0x7f090899;
    @IdRes
    public static final int tv_value_max                   = 0x7f09089a;
    @IdRes
    public static final int tv_value_min                   = 0x7f09089b;
    @IdRes
    public static final int tv_warmUp                      = 0x7f09089c;
    /**
     * twirl (0x7f09089d) sits between the tv_ and txt ids because "tv", "tw" and "tx" differ only
     * at their second letter.
     */
    @IdRes
    public static final int twirl                          = 0x7f09089d;
    @IdRes
    public static final int txtActividad_Sesion            = 0x7f09089e;
    @IdRes
    public static final int txtCaloriasQuemadas            = 0x7f09089f;
    @IdRes
    public static final int txtCalorias_EntrenoDiario      = 0x7f0908a0;
    @IdRes
    public static final int txtConsumidas                  = 0x7f0908a1;
    @IdRes
    public static final int txtContent                     = 0x7f0908a2;
    @IdRes
    public static final int txtDeEjercicio                 = 0x7f0908a3;
    @IdRes
    public static final int txtDescripcion_entreno_diario  = 0x7f0908a4;
    @IdRes
    public static final int txtDificultad                  = 0x7f0908a5;
    @IdRes
    public static final int txtDuracionAADD                = 0x7f0908a6;
    @IdRes
    public static final int txtDuracion_EntrenoDiario      = 0x7f0908a7;
    @IdRes
    public static final int txtEjercicio_EntrenoDiario     = 0x7f0908a8;
    @IdRes
    public static final int txtEstadoActual                = 0x7f0908a9;
    @IdRes
    public static final int txtFechaFinal                  = 0x7f0908aa;
    @IdRes
    public static final int txtFechaIni                    = 0x7f0908ab;
    @IdRes
    public static final int txtGrupoMuscular               = 0x7f0908ac;
    @IdRes
    public static final int txtGrupoMuscularFiltro_Edicion = 0x7f0908ad;
    @IdRes
    public static final int txtHora                        = 0x7f0908ae;
    @IdRes
    public static final int txtInfo                        = 0x7f0908af;
    @IdRes
    public static final int txtInfo2                       = 0x7f0908b0;
    @IdRes
    public static final int txtIntensidadAADD              = 0x7f0908b1;
    @IdRes
    public static final int txtLOPD                        = 0x7f0908b2;
    @IdRes
    public static final int txtLabel                       = 0x7f0908b3;
    @IdRes
    public static final int txtLabelCalorias               = 0x7f0908b4;
    @IdRes
    public static final int txtLabelConfiguracion          = 0x7f0908b5;
    @IdRes
    public static final int txtLugar                       = 0x7f0908b6;
    @IdRes
    public static final int txtMessage                     = 0x7f0908b7;
    @IdRes
    public static final int txtNombreCentro                = 0x7f0908b8;
    @IdRes
    public static final int txtNombreCentro2               = 0x7f0908b9;
    @IdRes
    public static final int txtNombreUsuario               = 0x7f0908ba;
    @IdRes
    public static final int txtNombreUsuario2              = 0x7f0908bb;
    @IdRes
    public static final int txtNumero_Ejercicio            = 0x7f0908bc;
    @IdRes
    public static final int txtObjetivo                    = 0x7f0908bd;
    @IdRes
    public static final int txtObjetivoDiario              = 0x7f0908be;
    @IdRes
    public static final int txtObjetivoSemanal             = 0x7f0908bf;
    @IdRes
    public static final int txtProgresoObjetivo            = 0x7f0908c0;
    @IdRes
    public static final int txtProgresoObjetivo2           = 0x7f0908c1;
    @IdRes
    public static final int txtPulso_EntrenoDiario         = 0x7f0908c2;
    @IdRes
    public static final int txtSelecciona_FiltroEjer       = 0x7f0908c3;
    @IdRes
    public static final int txtSeparadorHoraAADD           = 0x7f0908c4;
    @IdRes
    public static final int txtSeparador_Valores_EntrenoDiario= 0x7f0908c5;
    @IdRes
    public static final int txtSesionEntreno               = 0x7f0908c6;
    @IdRes
    public static final int txtSimbolo_Separador_Hora      = 0x7f0908c7;
    @IdRes
    public static final int txtTipo                        = 0x7f0908c8;
    @IdRes
    public static final int txtTipoActividadFiltro_Edicion = 0x7f0908c9;
    @IdRes
    public static final int txtTipoEjercicioFiltro         = 0x7f0908ca;
    @IdRes
    public static final int txtTipoEjercicioFiltro_Edicion = 0x7f0908cb;
    @IdRes
    public static final int txtTipoMaquinaFiltro_Edicion   = 0x7f0908cc;
    @IdRes
    public static final int txtTipoZona                    = 0x7f0908cd;
    @IdRes
    public static final int txtTitulo                      = 0x7f0908ce;
    @IdRes
    public static final int txtTituloAADD                  = 0x7f0908cf;
    @IdRes
    public static final int txtTitulo_FiltroEjercicios     = 0x7f0908d0;
    @IdRes
    public static final int txtTitulo_reintentar_conexion  = 0x7f0908d1;
    @IdRes
    public static final int txtTotalCalorias               = 0x7f0908d2;
    @IdRes
    public static final int txtTotal_Ejercicio             = 0x7f0908d3;
    @IdRes
    public static final int txtValorDescripcionAADD        = 0x7f0908d4;
    @IdRes
    public static final int txtValorDuracionAADD           = 0x7f0908d5;
    @IdRes
    public static final int txtValorGrupoMuscular          = 0x7f0908d6;
    @IdRes
    public static final int txtValorHoraFin                = 0x7f0908d7;
    @IdRes
    public static final int txtValorHoraIni                = 0x7f0908d8;
    @IdRes
    public static final int txtValorIntensidadAADD         = 0x7f0908d9;
    @IdRes
    public static final int txtValorLugar                  = 0x7f0908da;
    @IdRes
    public static final int txtValorTipo                   = 0x7f0908db;
    @IdRes
    public static final int txtValor_FechaFinal            = 0x7f0908dc;
    @IdRes
    public static final int txtValor_FechaIni              = 0x7f0908dd;
    @IdRes
    public static final int txtZonaEjercitar               = 0x7f0908de;
    /**
     * txt_Bienvenido (0x7f0908df) follows txtZonaEjercitar (0x7f0908de). "txtZ" and "txt_" differ
     * at the fourth character, and 'Z' (90) is lower than '_' (95), so every txtX id precedes
     * every txt_ id.
     */
    @IdRes
    public static final int txt_Bienvenido                 = 0x7f0908df;
    @IdRes
    public static final int txt_BtnEntrarDirectamente      = 0x7f0908e0;
    @IdRes
    public static final int txt_Categoria                  = 0x7f0908e1;
    @IdRes
    public static final int txt_ContactosConectados        = 0x7f0908e2;
    @IdRes
    public static final int txt_Descanso                   = 0x7f0908e3;
    @IdRes
    public static final int txt_DescripcionAADD            = 0x7f0908e4;
    @IdRes
    public static final int txt_DescripcionObjetivo        = 0x7f0908e5;
    @IdRes
    public static final int txt_Descripcion_Entreno        = 0x7f0908e6;
    @IdRes
    public static final int txt_Descripcion_Formulario     = 0x7f0908e7;
    @IdRes
    public static final int txt_Descripcion_Horario        = 0x7f0908e8;
    @IdRes
    public static final int txt_Descripcion_Novedad        = 0x7f0908e9;
    @IdRes
    public static final int txt_Descripcion_Promocion      = 0x7f0908ea;
    @IdRes
    public static final int txt_Descripcion_aadd           = 0x7f0908eb;
    @IdRes
    public static final int txt_DificultadEnt              = 0x7f0908ec;
    @IdRes
    public static final int txt_DificultadObjetivo         = 0x7f0908ed;
    @IdRes
    public static final int txt_Dificultad_filtro_ejer_AADD= 0x7f0908ee;
    @IdRes
    public static final int txt_Direccion                  = 0x7f0908ef;
    @IdRes
    public static final int txt_DuracionEjercicio          = 0x7f0908f0;
    @IdRes
    public static final int txt_EstadoEscribiendo          = 0x7f0908f1;
    @IdRes
    public static final int txt_Fecha                      = 0x7f0908f2;
    @IdRes
    public static final int txt_FechaMsg                   = 0x7f0908f3;
    @IdRes
    public static final int txt_FechaRecompensa            = 0x7f0908f4;
    @IdRes
    public static final int txt_Instructor                 = 0x7f0908f5;
    @IdRes
    public static final int txt_IntervaloFecha             = 0x7f0908f6;
    @IdRes
    public static final int txt_MensajeInfo                = 0x7f0908f7;
    @IdRes
    public static final int txt_MensajePreparacion         = 0x7f0908f8;
    @IdRes
    public static final int txt_MsgInfo1                   = 0x7f0908f9;
    @IdRes
    public static final int txt_NombreMonitor              = 0x7f0908fa;
    @IdRes
    public static final int txt_NombreObjetivo             = 0x7f0908fb;
    @IdRes
    public static final int txt_NombreUsuarioChat          = 0x7f0908fc;
    @IdRes
    public static final int txt_Nombre_App                 = 0x7f0908fd;
    @IdRes
    public static final int txt_Numero_Sesion              = 0x7f0908fe;
    @IdRes
    public static final int txt_ObjetivoFinal              = 0x7f0908ff;
    @IdRes
    public static final int txt_OlvidoContrasena           = 0x7f090900;
    @IdRes
    public static final int txt_Puesto                     = 0x7f090901;
    @IdRes
    public static final int txt_PuntosActuales             = 0x7f090902;
    @IdRes
    public static final int txt_PuntuacionRecompensa       = 0x7f090903;
    @IdRes
    public static final int txt_RealizadoEnt               = 0x7f090904;
    @IdRes
    public static final int txt_RecompensaCanjeada         = 0x7f090905;
    @IdRes
    public static final int txt_Reloj                      = 0x7f090906;
    @IdRes
    public static final int txt_Selecciona_Valoracion      = 0x7f090907;
    @IdRes
    public static final int txt_Separador                  = 0x7f090908;
    @IdRes
    public static final int txt_Serie                      = 0x7f090909;
    @IdRes
    public static final int txt_TEjecucion                 = 0x7f09090a;
    @IdRes
    public static final int txt_Telefono                   = 0x7f09090b;
    @IdRes
    public static final int txt_TiempoEjercicio            = 0x7f09090c;
    @IdRes
    public static final int txt_TiempoRestante             = 0x7f09090d;
    @IdRes
    public static final int txt_TiempoTotal                = 0x7f09090e;
    @IdRes
    public static final int txt_TituloNombreUsuario        = 0x7f09090f;
    @IdRes
    public static final int txt_TituloRecompensa           = 0x7f090910;
    @IdRes
    public static final int txt_Titulo_Entreno             = 0x7f090911;
    @IdRes
    public static final int txt_Titulo_FinalizarEnt        = 0x7f090912;
    @IdRes
    public static final int txt_Titulo_Horario             = 0x7f090913;
    @IdRes
    public static final int txt_Titulo_Novedades           = 0x7f090914;
    @IdRes
    public static final int txt_Titulo_Promociones         = 0x7f090915;
    @IdRes
    public static final int txt_Total_Sesion               = 0x7f090916;
    @IdRes
    public static final int txt_UltimoMsgChat              = 0x7f090917;
    @IdRes
    public static final int txt_ValApellidos               = 0x7f090918;
    @IdRes
    public static final int txt_ValDificultad              = 0x7f090919;
    @IdRes
    public static final int txt_ValDificultad_filtro_ejer_AADD= 0x7f09091a;
    @IdRes
    public static final int txt_ValSegundosRestantes       = 0x7f09091b;
    @IdRes
    public static final int txt_ValTiempoRestante          = 0x7f09091c;
    @IdRes
    public static final int txt_ValTitulo                  = 0x7f09091d;
    @IdRes
    public static final int txt_Val_Descanso               = 0x7f09091e;
    @IdRes
    public static final int txt_Val_Serie                  = 0x7f09091f;
    @IdRes
    public static final int txt_Val_TEjecucion             = 0x7f090920;
    @IdRes
    public static final int txt_ValorDescripcion           = 0x7f090921;
    @IdRes
    public static final int txt_ValorObjetivoFinal         = 0x7f090922;
    @IdRes
    public static final int txt_ValorPuntosActuales        = 0x7f090923;
    @IdRes
    public static final int txt_Valor_Descripcion_AADD     = 0x7f090924;
    /**
     * txt_Valor_Descripcion_AADD (0x7f090924) follows txt_ValorPuntosActuales (0x7f090923) because
     * 'P' is lower than '_'. txt_ValoracionEntreno (0x7f090925) follows because '_' is lower than
     * 'a'.
     */
    @IdRes
    public static final int txt_ValoracionEntreno          = 0x7f090925;
    @IdRes
    public static final int txt_aceptar_politica_privacidad= 0x7f090926;
    @IdRes
    public static final int txt_actividad_reserva          = 0x7f090927;
    @IdRes
    public static final int txt_assign_subtitle            = 0x7f090928;
    @IdRes
    public static final int txt_assign_title               = 0x7f090929;
    @IdRes
    public static final int txt_body                       = 0x7f09092a;
    /**
     * R2.id.txt_btn_aceptar (0x7f09092b) and R2.string.txt_btn_aceptar (0x7f0e020e) share a name.
     * The same holds for txt_btn_cancelar (0x7f09092c here, 0x7f0e0217 as a string). Finding the
     * view needs the id field; setting its text needs the string field.
     */
    @IdRes
    public static final int txt_btn_aceptar                = 0x7f09092b;
    @IdRes
    public static final int txt_btn_cancelar               = 0x7f09092c;
    /**
     * Last view id in the class, 0x7f09092d.
     */
    @IdRes
    public static final int txt_btn_club                   = 0x7f09092d;
    }

    /**
     * Dimension ids. getDimension returns a float in pixels, getDimensionPixelSize rounds and
     * makes any non-zero size at least one pixel, and getDimensionPixelOffset truncates. For a
     * value resolving to 2.6 px they give 2.6, 3 and 2; for 0.3 px they give 0.3, 1 and 0.
     */
    public static final class dimen {
        /**
         * The grafica_cronometro_circularprogressbar_height_ variants order by characters, not by
         * the number in the name: plain at 0x7f0700f8, then _1280 (0xf9), _1920 (0xfa) and _800
         * (0xfb). '1' sorts before '8' no matter how many digits follow.
         */
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height = 0x7f0700f8;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height_1280 = 0x7f0700f9;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height_1920 = 0x7f0700fa;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_height_800 = 0x7f0700fb;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width = 0x7f0700fc;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width_1280 = 0x7f0700fd;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width_1920 = 0x7f0700fe;
        @DimenRes public static final int grafica_cronometro_circularprogressbar_width_800 = 0x7f0700ff;
        /**
         * The three preparacion width variants follow the same character rule: _480 (0x7f070100),
         * _800 (0x101), _854 (0x102). They happen to be in numeric order here only because their
         * first digits already are.
         */
        @DimenRes public static final int grafica_cronometro_preparacion_circularprogressbar_width_480 = 0x7f070100;
        @DimenRes public static final int grafica_cronometro_preparacion_circularprogressbar_width_800 = 0x7f070101;
        @DimenRes public static final int grafica_cronometro_preparacion_circularprogressbar_width_854 = 0x7f070102;
        @DimenRes public static final int header_height = 0x7f070103;
        @DimenRes public static final int header_left_padding = 0x7f070104;
        @DimenRes public static final int health_btn = 0x7f070105;
        @DimenRes public static final int health_btn_2 = 0x7f070106;
        /**
         * health_btn_mdpi (0x7f070107) is its own resource with its own id. The suffix is part of
         * the field name, and resource lookup does not read it. Which value an id resolves to on a
         * device is decided by the resource table, never by the field name.
         */
        @DimenRes public static final int health_btn_mdpi = 0x7f070107;
        @DimenRes public static final int health_container_row = 0x7f070108;
        @DimenRes public static final int health_container_type_1 = 0x7f070109;
        @DimenRes public static final int health_container_type_2 = 0x7f07010a;
        @DimenRes public static final int health_container_type_3 = 0x7f07010b;
        @DimenRes public static final int health_edittext_form = 0x7f07010c;
        @DimenRes public static final int health_edittext_form_mdpi = 0x7f07010d;
        @DimenRes public static final int health_header = 0x7f07010e;
        @DimenRes public static final int health_header_title_filter = 0x7f07010f;
        @DimenRes public static final int health_icon = 0x7f070110;
        @DimenRes public static final int health_number_picker = 0x7f070111;
        @DimenRes public static final int height_capacity_fragment_buttons = 0x7f070112;
        @DimenRes public static final int height_capacity_fragment_clock_container = 0x7f070113;
        @DimenRes public static final int height_circular_graph_healtscore = 0x7f070114;
        @DimenRes public static final int height_container_type_4 = 0x7f070115;
        @DimenRes public static final int height_fragment_capacity_cancel_button = 0x7f070116;
        @DimenRes public static final int height_size_title_question_ipad = 0x7f070117;
        /**
         * heigth_35 (0x7f070118) comes after every height_ entry, because "heigh" and "heigt"
         * differ at the fifth letter and 'h' precedes 't'.
         */
        @DimenRes public static final int heigth_35 = 0x7f070118;
        @DimenRes public static final int heigth_button = 0x7f070119;
        @DimenRes public static final int heigth_container_button = 0x7f07011a;
        @DimenRes public static final int highlight_alpha_material_colored = 0x7f07011b;
        @DimenRes public static final int highlight_alpha_material_dark = 0x7f07011c;
        @DimenRes public static final int highlight_alpha_material_light = 0x7f07011d;
        @DimenRes public static final int hint_alpha_material_dark = 0x7f07011e;
        @DimenRes public static final int hint_alpha_material_light = 0x7f07011f;
        @DimenRes public static final int hint_pressed_alpha_material_dark = 0x7f070120;
        @DimenRes public static final int hint_pressed_alpha_material_light = 0x7f070121;
        @DimenRes public static final int horizontal_spacing = 0x7f070122;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070123;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070124;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f070125;
        /**
         * The number in margin_40 (0x7f070126) or margin_btn_40 (0x7f07012a) is part of the name
         * only. The resolved size comes from the resource, so renaming or resizing one leaves the
         * other untouched.
         */
        @DimenRes public static final int margin_40 = 0x7f070126;
        @DimenRes public static final int margin_bg = 0x7f070127;
        @DimenRes public static final int margin_bottom_chat_menu_buttons = 0x7f070128;
        @DimenRes public static final int margin_btn = 0x7f070129;
        @DimenRes public static final int margin_btn_40 = 0x7f07012a;
        @DimenRes public static final int margin_btn_50 = 0x7f07012b;
        @DimenRes public static final int margin_container_width = 0x7f07012c;
        @DimenRes public static final int margin_dark = 0x7f07012d;
        @DimenRes public static final int margin_text = 0x7f07012e;
        @DimenRes public static final int margin_top_temporary_password_icon = 0x7f07012f;
        @DimenRes public static final int margin_txt_width = 0x7f070130;
        /**
         * The md_ dimension ids run from md_action_corner_radius at 0x7f070131 to
         * md_title_textsize at 0x7f07015a. The mdtp_ group follows because "md_" sorts before
         * "mdt".
         */
        @DimenRes public static final int md_action_corner_radius = 0x7f070131;
        @DimenRes public static final int md_bg_corner_radius = 0x7f070132;
        @DimenRes public static final int md_button_frame_vertical_padding = 0x7f070133;
        @DimenRes public static final int md_button_height = 0x7f070134;
        @DimenRes public static final int md_button_inset_horizontal = 0x7f070135;
        @DimenRes public static final int md_button_inset_vertical = 0x7f070136;
        @DimenRes public static final int md_button_min_width = 0x7f070137;
        @DimenRes public static final int md_button_padding_frame_side = 0x7f070138;
        @DimenRes public static final int md_button_padding_horizontal = 0x7f070139;
        @DimenRes public static final int md_button_padding_horizontal_internalexternal = 0x7f07013a;
        @DimenRes public static final int md_button_padding_vertical = 0x7f07013b;
        @DimenRes public static final int md_button_textpadding_horizontal = 0x7f07013c;
        @DimenRes public static final int md_button_textsize = 0x7f07013d;
        @DimenRes public static final int md_colorchooser_circlesize = 0x7f07013e;
        @DimenRes public static final int md_content_padding_bottom = 0x7f07013f;
        @DimenRes public static final int md_content_padding_top = 0x7f070140;
        @DimenRes public static final int md_content_textsize = 0x7f070141;
        @DimenRes public static final int md_dialog_frame_margin = 0x7f070142;
        @DimenRes public static final int md_dialog_horizontal_margin = 0x7f070143;
        @DimenRes public static final int md_dialog_max_width = 0x7f070144;
        @DimenRes public static final int md_dialog_vertical_margin = 0x7f070145;
        @DimenRes public static final int md_divider_height = 0x7f070146;
        @DimenRes public static final int md_icon_margin = 0x7f070147;
        @DimenRes public static final int md_icon_max_size = 0x7f070148;
        @DimenRes public static final int md_listitem_control_margin = 0x7f070149;
        @DimenRes public static final int md_listitem_height = 0x7f07014a;
        @DimenRes public static final int md_listitem_margin_left = 0x7f07014b;
        @DimenRes public static final int md_listitem_textsize = 0x7f07014c;
        @DimenRes public static final int md_listitem_vertical_margin = 0x7f07014d;
        @DimenRes public static final int md_listitem_vertical_margin_choice = 0x7f07014e;
        @DimenRes public static final int md_neutral_button_margin = 0x7f07014f;
        @DimenRes public static final int md_notitle_vertical_padding = 0x7f070150;
        @DimenRes public static final int md_notitle_vertical_padding_more = 0x7f070151;
        @DimenRes public static final int md_preference_content_inset = 0x7f070152;
        @DimenRes public static final int md_simpleitem_height = 0x7f070153;
        @DimenRes public static final int md_simplelist_icon = 0x7f070154;
        @DimenRes public static final int md_simplelist_icon_margin = 0x7f070155;
        @DimenRes public static final int md_simplelist_textsize = 0x7f070156;
        @DimenRes public static final int md_simplelistitem_padding_top = 0x7f070157;
        @DimenRes public static final int md_title_frame_margin_bottom = 0x7f070158;
        @DimenRes public static final int md_title_frame_margin_bottom_less = 0x7f070159;
        @DimenRes public static final int md_title_textsize = 0x7f07015a;
        /**
         * The mdtp_ dimension ids take 0x7f07015b (mdtp_ampm_label_size) to 0x7f07018c
         * (mdtp_year_label_text_size). They are a different kind from the mdtp_ strings and view
         * ids of the same prefix, and are looked up with dimension getters.
         */
        @DimenRes public static final int mdtp_ampm_label_size = 0x7f07015b;
        @DimenRes public static final int mdtp_ampm_left_padding = 0x7f07015c;
        @DimenRes public static final int mdtp_date_picker_component_width = 0x7f07015d;
        @DimenRes public static final int mdtp_date_picker_header_height = 0x7f07015e;
        @DimenRes public static final int mdtp_date_picker_header_text_size = 0x7f07015f;
        @DimenRes public static final int mdtp_date_picker_header_width = 0x7f070160;
        @DimenRes public static final int mdtp_date_picker_title_height = 0x7f070161;
        @DimenRes public static final int mdtp_date_picker_title_padding = 0x7f070162;
        @DimenRes public static final int mdtp_date_picker_view_animator_height = 0x7f070163;
        @DimenRes public static final int mdtp_date_picker_view_animator_height_v2 = 0x7f070164;
        @DimenRes public static final int mdtp_datepicker_selection_text_size = 0x7f070165;
        @DimenRes public static final int mdtp_datepicker_year_selection_text_size = 0x7f070166;
        @DimenRes public static final int mdtp_day_highlight_circle_margin = 0x7f070167;
        @DimenRes public static final int mdtp_day_highlight_circle_radius = 0x7f070168;
        @DimenRes public static final int mdtp_day_number_select_circle_radius = 0x7f070169;
        @DimenRes public static final int mdtp_day_number_size = 0x7f07016a;
        @DimenRes public static final int mdtp_dialog_height = 0x7f07016b;
        @DimenRes public static final int mdtp_done_button_height = 0x7f07016c;
        @DimenRes public static final int mdtp_done_label_size = 0x7f07016d;
        @DimenRes public static final int mdtp_extra_time_label_margin = 0x7f07016e;
        @DimenRes public static final int mdtp_footer_height = 0x7f07016f;
        @DimenRes public static final int mdtp_header_height = 0x7f070170;
        @DimenRes public static final int mdtp_left_side_width = 0x7f070171;
        @DimenRes public static final int mdtp_material_button_height = 0x7f070172;
        @DimenRes public static final int mdtp_material_button_minwidth = 0x7f070173;
        @DimenRes public static final int mdtp_material_button_textpadding_horizontal = 0x7f070174;
        @DimenRes public static final int mdtp_material_button_textsize = 0x7f070175;
        @DimenRes public static final int mdtp_minimum_margin_sides = 0x7f070176;
        @DimenRes public static final int mdtp_minimum_margin_top_bottom = 0x7f070177;
        @DimenRes public static final int mdtp_month_day_label_text_size = 0x7f070178;
        @DimenRes public static final int mdtp_month_label_size = 0x7f070179;
        @DimenRes public static final int mdtp_month_list_item_header_height = 0x7f07017a;
        @DimenRes public static final int mdtp_month_list_item_padding = 0x7f07017b;
        @DimenRes public static final int mdtp_month_list_item_size = 0x7f07017c;
        @DimenRes public static final int mdtp_month_select_circle_radius = 0x7f07017d;
        @DimenRes public static final int mdtp_picker_dimen = 0x7f07017e;
        @DimenRes public static final int mdtp_selected_calendar_layout_height = 0x7f07017f;
        @DimenRes public static final int mdtp_selected_date_day_size = 0x7f070180;
        @DimenRes public static final int mdtp_selected_date_height = 0x7f070181;
        @DimenRes public static final int mdtp_selected_date_month_size = 0x7f070182;
        @DimenRes public static final int mdtp_selected_date_year_size = 0x7f070183;
        @DimenRes public static final int mdtp_separator_padding = 0x7f070184;
        @DimenRes public static final int mdtp_time_label_right_padding = 0x7f070185;
        @DimenRes public static final int mdtp_time_label_shift = 0x7f070186;
        @DimenRes public static final int mdtp_time_label_size = 0x7f070187;
        @DimenRes public static final int mdtp_time_label_subscript_size = 0x7f070188;
        @DimenRes public static final int mdtp_time_picker_header_text_size = 0x7f070189;
        @DimenRes public static final int mdtp_time_picker_height = 0x7f07018a;
        @DimenRes public static final int mdtp_year_label_height = 0x7f07018b;
        @DimenRes public static final int mdtp_year_label_text_size = 0x7f07018c;
        /**
         * The notification_ dimension ids run from 0x7f07018d to 0x7f07019b. notification_top_pad
         * (0x19a) directly precedes notification_top_pad_large_text (0x19b) by the prefix rule.
         */
        @DimenRes public static final int notification_action_icon_size = 0x7f07018d;
        @DimenRes public static final int notification_action_text_size = 0x7f07018e;
        @DimenRes public static final int notification_big_circle_margin = 0x7f07018f;
        @DimenRes public static final int notification_content_margin_start = 0x7f070190;
        @DimenRes public static final int notification_large_icon_height = 0x7f070191;
        @DimenRes public static final int notification_large_icon_width = 0x7f070192;
        @DimenRes public static final int notification_main_column_padding_top = 0x7f070193;
        @DimenRes public static final int notification_media_narrow_margin = 0x7f070194;
        @DimenRes public static final int notification_right_icon_size = 0x7f070195;
        @DimenRes public static final int notification_right_side_padding_top = 0x7f070196;
        @DimenRes public static final int notification_small_icon_background_padding = 0x7f070197;
        @DimenRes public static final int notification_small_icon_size_as_large = 0x7f070198;
        @DimenRes public static final int notification_subtext_size = 0x7f070199;
        @DimenRes public static final int notification_top_pad = 0x7f07019a;
        @DimenRes public static final int notification_top_pad_large_text = 0x7f07019b;
        /**
         * Each circular progress bar dimension has separate height and width ids. For example,
         * caloriasEncimaMarcado_height is 0x7f07019c and _width is 0x7f07019d, so changing one
         * leaves the other unchanged.
         */
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasEncimaMarcado_height = 0x7f07019c;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasEncimaMarcado_width = 0x7f07019d;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasactual_height = 0x7f07019e;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriasactual_width = 0x7f07019f;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriastotal_height = 0x7f0701a0;
        @DimenRes public static final int objetivo_tabcalorias_circularprogressbar_caloriastotal_width = 0x7f0701a1;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoEncimaMarcado_height = 0x7f0701a2;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoEncimaMarcado_width = 0x7f0701a3;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoactual_height = 0x7f0701a4;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempoactual_width = 0x7f0701a5;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempototal_height = 0x7f0701a6;
        @DimenRes public static final int objetivo_tabtiempo_circularprogressbar_tiempototal_width = 0x7f0701a7;
        @DimenRes public static final int objetivo_tabtiempo_preparacion_circularprogressbar_height_480 = 0x7f0701a8;
        @DimenRes public static final int objetivo_tabtiempo_preparacion_circularprogressbar_height_800 = 0x7f0701a9;
        @DimenRes public static final int objetivo_tabtiempo_preparacion_circularprogressbar_height_854 = 0x7f0701aa;
        /**
         * padding_20 (0x7f0701ab) is an ordinary dimension id. The 20 is a naming choice, and the
         * size in pixels comes from a dimension getter at run time.
         */
        @DimenRes public static final int padding_20 = 0x7f0701ab;
        @DimenRes public static final int perfil_image_size = 0x7f0701ac;
        @DimenRes public static final int radius_bg = 0x7f0701ad;
        @DimenRes public static final int radius_dark = 0x7f0701ae;
        /**
         * sizeTitleToolbar (0x7f0701af) and sizeTitleToolbarEvo (0x7f0701b0) precede
         * size_capacity_fragment_images (0x7f0701b1) because 'T' is lower than '_'.
         */
        @DimenRes public static final int sizeTitleToolbar = 0x7f0701af;
        @DimenRes public static final int sizeTitleToolbarEvo = 0x7f0701b0;
        @DimenRes public static final int size_capacity_fragment_images = 0x7f0701b1;
        @DimenRes public static final int size_lesson_validation_images = 0x7f0701b2;
        @DimenRes public static final int size_temporary_password_checkbox = 0x7f0701b3;
        @DimenRes public static final int size_temporary_password_hello_title = 0x7f0701b4;
        @DimenRes public static final int size_temporary_password_info = 0x7f0701b5;
        @DimenRes public static final int size_temporary_password_title = 0x7f0701b6;
        @DimenRes public static final int size_user_checking_general = 0x7f0701b7;
        @DimenRes public static final int size_user_checking_image = 0x7f0701b8;
        @DimenRes public static final int size_user_checking_status_image = 0x7f0701b9;
        /**
         * The smart_image_view_height_ent_diario_ variants sort by characters: _1184 at
         * 0x7f0701ba, the suffixed _1184 variant at 0x1bb, then _1280 (0x1bc), _1776 (0x1bd), _432
         * (0x1be), _480, _800, _854 and _960 (0x1c2). Code choosing one by a number has to map it
         * to the field explicitly.
         */
        @DimenRes public static final int smart_image_view_height_ent_diario_1184 = 0x7f0701ba;
        @DimenRes public static final int smart_image_view_height_ent_diario_1184_nexus4 = 0x7f0701bb;
        @DimenRes public static final int smart_image_view_height_ent_diario_1280 = 0x7f0701bc;
        @DimenRes public static final int smart_image_view_height_ent_diario_1776 = 0x7f0701bd;
        @DimenRes public static final int smart_image_view_height_ent_diario_432 = 0x7f0701be;
        @DimenRes public static final int smart_image_view_height_ent_diario_480 = 0x7f0701bf;
        @DimenRes public static final int smart_image_view_height_ent_diario_800 = 0x7f0701c0;
        @DimenRes public static final int smart_image_view_height_ent_diario_854 = 0x7f0701c1;
        @DimenRes public static final int smart_image_view_height_ent_diario_960 = 0x7f0701c2;
        @DimenRes public static final int space_gridview = 0x7f0701c3;
        @DimenRes public static final int spinner_fin_entreno_TipoEjercicio_width = 0x7f0701c4;
        @DimenRes public static final int spinner_fin_entreno_ZonaEjercicio_width = 0x7f0701c5;
        @DimenRes public static final int spinner_tipoejericio_width = 0x7f0701c6;
        @DimenRes public static final int spinner_zonaejercitar_width = 0x7f0701c7;
        @DimenRes public static final int tab_label = 0x7f0701c8;
        @DimenRes public static final int text_size_edit_series = 0x7f0701c9;
        @DimenRes public static final int textsize_capacity_fragment_clock = 0x7f0701ca;
        @DimenRes public static final int textsize_capacity_fragment_edittext_capacity = 0x7f0701cb;
        @DimenRes public static final int textsize_capacity_fragment_info_message = 0x7f0701cc;
        @DimenRes public static final int textsize_capacity_fragment_people_label = 0x7f0701cd;
        @DimenRes public static final int textsize_capacity_fragment_room_name = 0x7f0701ce;
        @DimenRes public static final int textsize_capacity_fragment_saved_by = 0x7f0701cf;
        @DimenRes public static final int textsize_capacity_fragment_staff_name = 0x7f0701d0;
        @DimenRes public static final int textsize_item_row_lesson_label_titles = 0x7f0701d1;
        @DimenRes public static final int textsize_item_row_task_calendar_lable_titles = 0x7f0701d2;
        @DimenRes public static final int textsize_itemroom_capacityfragment_room_name = 0x7f0701d3;
        @DimenRes public static final int textsize_itemroom_capacityfragment_staff_name = 0x7f0701d4;
        @DimenRes public static final int textsize_lesson_checking_general = 0x7f0701d5;
        @DimenRes public static final int textsize_lesson_checking_lesson_name = 0x7f0701d6;
        @DimenRes public static final int textsize_lesson_checking_room_name = 0x7f0701d7;
        @DimenRes public static final int textsize_lesson_validation_edittext_capacity = 0x7f0701d8;
        @DimenRes public static final int textsize_lesson_validation_notes = 0x7f0701d9;
        @DimenRes public static final int textsize_lesson_validation_notes_edittext = 0x7f0701da;
        @DimenRes public static final int textsize_lesson_validation_room_name = 0x7f0701db;
        @DimenRes public static final int textsize_lesson_validation_small_text = 0x7f0701dc;
        @DimenRes public static final int textsize_lesson_validation_white_labels = 0x7f0701dd;
        @DimenRes public static final int textsize_measure_pickers_v2 = 0x7f0701de;
        @DimenRes public static final int textsize_user_checking_capacity = 0x7f0701df;
        @DimenRes public static final int textsize_user_checking_lesson_name = 0x7f0701e0;
        @DimenRes public static final int textsize_user_checking_user_name = 0x7f0701e1;
        @DimenRes public static final int tooltip_corner_radius = 0x7f0701e2;
        @DimenRes public static final int tooltip_horizontal_padding = 0x7f0701e3;
        @DimenRes public static final int tooltip_margin = 0x7f0701e4;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset = 0x7f0701e5;
        @DimenRes public static final int tooltip_precise_anchor_threshold = 0x7f0701e6;
        @DimenRes public static final int tooltip_vertical_padding = 0x7f0701e7;
        @DimenRes public static final int tooltip_y_offset_non_touch = 0x7f0701e8;
        @DimenRes public static final int tooltip_y_offset_touch = 0x7f0701e9;
        @DimenRes public static final int txt_circularprogressbar_subtitle = 0x7f0701ea;
        @DimenRes public static final int txt_circularprogressbar_title = 0x7f0701eb;
        @DimenRes public static final int txt_subtitle_grafica_subpestana2 = 0x7f0701ec;
        @DimenRes public static final int txt_title_grafica_subpestana2 = 0x7f0701ed;
        @DimenRes public static final int width_capacity_fragment_buttons = 0x7f0701ee;
        @DimenRes public static final int width_capacity_fragment_validate_button = 0x7f0701ef;
        @DimenRes public static final int width_circular_graph_healthscore = 0x7f0701f0;
        @DimenRes public static final int width_icon = 0x7f0701f1;
        /**
         * Last dimension id, 0x7f0701f2. witdh_gridview sorts after width_icon because "wid" and
         * "wit" differ at the third letter.
         */
        @DimenRes public static final int witdh_gridview = 0x7f0701f2;
    }

    public static final class color {
        /**
         * GrayLight (0x7f060000) is first because of its capital G; the abc_ color ids follow from
         * 0x7f060001 to 0x7f060015.
         */
        @ColorRes public static final int GrayLight = 0x7f060000;
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        @ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        @ColorRes public static final int abc_btn_colored_text_material = 0x7f060004;
        @ColorRes public static final int abc_color_highlight_material = 0x7f060005;
        @ColorRes public static final int abc_hint_foreground_material_dark = 0x7f060006;
        @ColorRes public static final int abc_hint_foreground_material_light = 0x7f060007;
        @ColorRes public static final int abc_input_method_navigation_guard = 0x7f060008;
        @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
        @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
        @ColorRes public static final int abc_primary_text_material_dark = 0x7f06000b;
        @ColorRes public static final int abc_primary_text_material_light = 0x7f06000c;
        @ColorRes public static final int abc_search_url_text = 0x7f06000d;
        @ColorRes public static final int abc_search_url_text_normal = 0x7f06000e;
        @ColorRes public static final int abc_search_url_text_pressed = 0x7f06000f;
        @ColorRes public static final int abc_search_url_text_selected = 0x7f060010;
        @ColorRes public static final int abc_secondary_text_material_dark = 0x7f060011;
        @ColorRes public static final int abc_secondary_text_material_light = 0x7f060012;
        @ColorRes public static final int abc_tint_btn_checkable = 0x7f060013;
        @ColorRes public static final int abc_tint_default = 0x7f060014;
        @ColorRes public static final int abc_tint_edittext = 0x7f060015;

        /**
         * Color ids from here on are written in decimal. 2131099963 equals 0x7f06013b, and javac
         * produces the same int either way. The value does not continue directly from
         * abc_tint_edittext's 0x7f060015, so counting positions does not give ids.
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
        /**
         * counter_text_bg is 2131099980, which is 0x7f06014c. counter_text_color is one more. Both
         * follow common_google_signin_btn_tint (2131099979) because "com" sorts before "cou".
         */
        @ColorRes
        public static final int counter_text_bg = 2131099980;
        @ColorRes
        public static final int counter_text_color = 2131099981;
        /**
         * The cp_vista_detalle_ colors come as carbohidratos background, progress, subtitle and
         * title (2131099982 to 2131099985), then the grasas four (2131099986 to 2131099989), each
         * group in spelling order.
         */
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
        /**
         * f_Cabecera (2131100020, 0x7f060174) and f_Cabecera_tg (2131100021) are separate colors,
         * and the suffixed one follows by the prefix rule. Capitalised f_ names such as
         * f_Direccion precede lower-case ones such as f_background_elige_centro.
         */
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
         * f_btn_Bienv_5_selected (2131100033) sits between f_btn_Bienv_5 (2131100032) and
         * f_btn_Bienv_6 (2131100034), so the six base colors are not consecutive ids. Code pairing
         * a color with its selected variant needs both fields by name.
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
        /**
         * f_btn_inicio_selected (2131100044) and f_btn_inicio_unselected (2131100045) follow
         * f_btn_Ventajas. The lower-case 'i' sorts after every capitalised f_btn_ name.
         */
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
        /**
         * green (2131100062) and green_has_questionnaires (2131100063) are two colors, and each
         * resolves independently.
         */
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
        /**
         * The t_ colors (t_Bienv at 2131100170 through t_list_Titulo_2 at 2131100200) mirror
         * several f_ names, such as t_btn_Club and f_btn_Club, but each is its own id.
         * t_btn_Inicio has no f_btn_Inicio twin with the same spelling.
         */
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
        /**
         * vpi__background_holo_dark (2131100212) starts a run of ten vpi__ colors ending at
         * vpi__light_theme (2131100221). The double underscore is part of each name and must be
         * written exactly.
         */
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
         * Last color id: 2131100222, which is 0x7f06023e.
         */
        @ColorRes
        public static final int white = 2131100222;
    }

    /**
     * Attribute ids. Each names a slot in styles and themes; its value comes from
     * Theme.resolveAttribute, which returns false when the theme sets nothing, or from a
     * TypedArray. An int array passed to obtainStyledAttributes must be in ascending order, which
     * these ids satisfy when listed as written here.
     */
    public static final class attr {
        /**
         * Items is 2130968576, which is 0x7f040000. Items, Names, SelectedItem and UseReflection
         * take the four lowest attribute ids because capitals sort first.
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
        /**
         * actionMenuTextAppearance (2130968594, 0x7f040012) is the last decimal attribute. Items
         * through this field are nineteen consecutive ids, 0x00 to 0x12.
         */
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968594;

        /**
         * Attribute ids switch to hex and resume at 0x7f040148 (2130968904), well above
         * 0x7f040012. As elsewhere, order in this listing gives no way to count to an id.
         */
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f040148;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f040149;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f04014a;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f04014b;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f04014c;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f04014d;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f04014e;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f04014f;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f040150;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f040151;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f040152;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f040153;
        /**
         * layout_editor_absoluteX (0x7f040154) and layout_editor_absoluteY (0x7f040155) are
         * ordinary attribute ids. They follow layout_dodgeInsetEdges because 'd' precedes 'e'.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f040154;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f040155;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f040156;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f040157;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f040158;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f040159;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f04015a;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f04015b;
        @AttrRes
        public static final int layout_insetEdge = 0x7f04015c;
        @AttrRes
        public static final int layout_keyline = 0x7f04015d;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f04015e;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f04015f;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f040160;
        @AttrRes
        public static final int linePosition = 0x7f040161;
        @AttrRes
        public static final int lineWidth = 0x7f040162;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f040163;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040164;
        @AttrRes
        public static final int listItemLayout = 0x7f040165;
        @AttrRes
        public static final int listLayout = 0x7f040166;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040167;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040168;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040169;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f04016a;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f04016b;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f04016c;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f04016d;
        @AttrRes
        public static final int liteMode = 0x7f04016e;
        @AttrRes
        public static final int logo = 0x7f04016f;
        @AttrRes
        public static final int logoDescription = 0x7f040170;
        @AttrRes
        public static final int mapType = 0x7f040171;
        /**
         * The matProg_ attributes run from matProg_barColor at 0x7f040172 to matProg_spinSpeed at
         * 0x7f04017b. The capital P after "mat" matters only for spelling, not for the resource
         * kind.
         */
        @AttrRes
        public static final int matProg_barColor = 0x7f040172;
        @AttrRes
        public static final int matProg_barSpinCycleTime = 0x7f040173;
        @AttrRes
        public static final int matProg_barWidth = 0x7f040174;
        @AttrRes
        public static final int matProg_circleRadius = 0x7f040175;
        @AttrRes
        public static final int matProg_fillRadius = 0x7f040176;
        @AttrRes
        public static final int matProg_linearProgress = 0x7f040177;
        @AttrRes
        public static final int matProg_progressIndeterminate = 0x7f040178;
        @AttrRes
        public static final int matProg_rimColor = 0x7f040179;
        @AttrRes
        public static final int matProg_rimWidth = 0x7f04017a;
        @AttrRes
        public static final int matProg_spinSpeed = 0x7f04017b;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f04017c;
        @AttrRes
        public static final int maxButtonHeight = 0x7f04017d;
        @AttrRes
        public static final int maxQuantity = 0x7f04017e;
        @AttrRes
        public static final int maxTheta = 0x7f04017f;
        /**
         * max_velocity (0x7f040180) comes after maxActionInlineWidth, maxButtonHeight, maxQuantity
         * and maxTheta, because '_' (95) is higher than every capital letter.
         */
        @AttrRes
        public static final int max_velocity = 0x7f040180;
        @AttrRes
        public static final int md_background_color = 0x7f040181;
        @AttrRes
        public static final int md_btn_negative_selector = 0x7f040182;
        @AttrRes
        public static final int md_btn_neutral_selector = 0x7f040183;
        @AttrRes
        public static final int md_btn_positive_selector = 0x7f040184;
        @AttrRes
        public static final int md_btn_ripple_color = 0x7f040185;
        @AttrRes
        public static final int md_btn_stacked_selector = 0x7f040186;
        @AttrRes
        public static final int md_btnstacked_gravity = 0x7f040187;
        @AttrRes
        public static final int md_buttons_gravity = 0x7f040188;
        @AttrRes
        public static final int md_content_color = 0x7f040189;
        @AttrRes
        public static final int md_content_gravity = 0x7f04018a;
        @AttrRes
        public static final int md_dark_theme = 0x7f04018b;
        @AttrRes
        public static final int md_divider = 0x7f04018c;
        @AttrRes
        public static final int md_divider_color = 0x7f04018d;
        @AttrRes
        public static final int md_icon = 0x7f04018e;
        @AttrRes
        public static final int md_icon_limit_icon_to_default_size = 0x7f04018f;
        @AttrRes
        public static final int md_icon_max_size = 0x7f040190;
        @AttrRes
        public static final int md_item_color = 0x7f040191;
        @AttrRes
        public static final int md_items_gravity = 0x7f040192;
        @AttrRes
        public static final int md_link_color = 0x7f040193;
        @AttrRes
        public static final int md_list_selector = 0x7f040194;
        @AttrRes
        public static final int md_medium_font = 0x7f040195;
        @AttrRes
        public static final int md_negative_color = 0x7f040196;
        @AttrRes
        public static final int md_neutral_color = 0x7f040197;
        @AttrRes
        public static final int md_positive_color = 0x7f040198;
        @AttrRes
        public static final int md_reduce_padding_no_title_no_buttons = 0x7f040199;
        @AttrRes
        public static final int md_regular_font = 0x7f04019a;
        @AttrRes
        public static final int md_title_color = 0x7f04019b;
        @AttrRes
        public static final int md_title_gravity = 0x7f04019c;
        @AttrRes
        public static final int md_widget_color = 0x7f04019d;
        /**
         * mdtp_theme_dark (0x7f04019e) follows all the md_ attributes (md_background_color at
         * 0x7f040181 to md_widget_color at 0x7f04019d), since "md_" sorts before "mdt".
         */
        @AttrRes
        public static final int mdtp_theme_dark = 0x7f04019e;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f04019f;
        @AttrRes
        public static final int menu = 0x7f0401a0;
        @AttrRes
        public static final int minQuantity = 0x7f0401a1;
        @AttrRes
        public static final int mpb_determinateCircularProgressStyle = 0x7f0401a2;
        @AttrRes
        public static final int mpb_indeterminateTint = 0x7f0401a3;
        @AttrRes
        public static final int mpb_indeterminateTintMode = 0x7f0401a4;
        @AttrRes
        public static final int mpb_progressBackgroundTint = 0x7f0401a5;
        @AttrRes
        public static final int mpb_progressBackgroundTintMode = 0x7f0401a6;
        @AttrRes
        public static final int mpb_progressStyle = 0x7f0401a7;
        @AttrRes
        public static final int mpb_progressTint = 0x7f0401a8;
        @AttrRes
        public static final int mpb_progressTintMode = 0x7f0401a9;
        @AttrRes
        public static final int mpb_secondaryProgressTint = 0x7f0401aa;
        @AttrRes
        public static final int mpb_secondaryProgressTintMode = 0x7f0401ab;
        @AttrRes
        public static final int mpb_setBothDrawables = 0x7f0401ac;
        @AttrRes
        public static final int mpb_showProgressBackground = 0x7f0401ad;
        @AttrRes
        public static final int mpb_useIntrinsicPadding = 0x7f0401ae;
        @AttrRes
        public static final int mrl_rippleAlpha = 0x7f0401af;
        @AttrRes
        public static final int mrl_rippleBackground = 0x7f0401b0;
        @AttrRes
        public static final int mrl_rippleColor = 0x7f0401b1;
        @AttrRes
        public static final int mrl_rippleDelayClick = 0x7f0401b2;
        @AttrRes
        public static final int mrl_rippleDimension = 0x7f0401b3;
        @AttrRes
        public static final int mrl_rippleDuration = 0x7f0401b4;
        @AttrRes
        public static final int mrl_rippleFadeDuration = 0x7f0401b5;
        @AttrRes
        public static final int mrl_rippleHover = 0x7f0401b6;
        @AttrRes
        public static final int mrl_rippleInAdapter = 0x7f0401b7;
        @AttrRes
        public static final int mrl_rippleOverlay = 0x7f0401b8;
        @AttrRes
        public static final int mrl_ripplePersistent = 0x7f0401b9;
        @AttrRes
        public static final int mrl_rippleRoundedCorners = 0x7f0401ba;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f0401bb;
        @AttrRes
        public static final int navigationContentDescription = 0x7f0401bc;
        @AttrRes
        public static final int navigationIcon = 0x7f0401bd;
        @AttrRes
        public static final int navigationMode = 0x7f0401be;
        @AttrRes
        public static final int normal_height = 0x7f0401bf;
        @AttrRes
        public static final int numericModifiers = 0x7f0401c0;
        @AttrRes
        public static final int only_animate_fling = 0x7f0401c1;
        @AttrRes
        public static final int only_animate_new_items = 0x7f0401c2;
        @AttrRes
        public static final int overlapAnchor = 0x7f0401c3;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0401c4;
        @AttrRes
        public static final int paddingEnd = 0x7f0401c5;
        @AttrRes
        public static final int paddingStart = 0x7f0401c6;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0401c7;
        @AttrRes
        public static final int pageColor = 0x7f0401c8;
        @AttrRes
        public static final int pageTransformInterval = 0x7f0401c9;
        @AttrRes
        public static final int pageTransformer = 0x7f0401ca;
        @AttrRes
        public static final int panelBackground = 0x7f0401cb;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0401cc;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0401cd;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0401ce;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0401cf;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0401d0;
        @AttrRes
        public static final int passwordToggleTint = 0x7f0401d1;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0401d2;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0401d3;
        @AttrRes
        public static final int popupTheme = 0x7f0401d4;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0401d5;
        /**
         * R2.attr.position (0x7f0401d6) is read from a style or theme, while the view id of the
         * same name is 0x7f09064a. Reading a TypedArray index with the wrong one returns the
         * default, since the id is not among the requested attributes.
         */
        @AttrRes
        public static final int position = 0x7f0401d6;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0401d7;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f0401d8;
        @AttrRes
        public static final int progressBarPadding = 0x7f0401d9;
        @AttrRes
        public static final int progressBarStyle = 0x7f0401da;
        @AttrRes
        public static final int progressColor = 0x7f0401db;
        @AttrRes
        public static final int progressDrawable = 0x7f0401dc;
        @AttrRes
        public static final int progressTabColorNormal = 0x7f0401dd;
        @AttrRes
        public static final int progressTabDividerColor = 0x7f0401de;
        @AttrRes
        public static final int progressTabDividerDiment = 0x7f0401df;
        @AttrRes
        public static final int queryBackground = 0x7f0401e0;
        @AttrRes
        public static final int queryHint = 0x7f0401e1;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0401e2;
        @AttrRes
        public static final int radius = 0x7f0401e3;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0401e4;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401e5;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401e6;
        @AttrRes
        public static final int remove_mode = 0x7f0401e7;
        @AttrRes
        public static final int reverseLayout = 0x7f0401e8;
        @AttrRes
        public static final int rippleColor = 0x7f0401e9;
        @AttrRes
        public static final int scopeUris = 0x7f0401ea;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f0401eb;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401ec;
        @AttrRes
        public static final int searchHintIcon = 0x7f0401ed;
        @AttrRes
        public static final int searchIcon = 0x7f0401ee;
        @AttrRes
        public static final int searchViewStyle = 0x7f0401ef;
        @AttrRes
        public static final int seekBarStyle = 0x7f0401f0;
        @AttrRes
        public static final int selectableItemBackground = 0x7f0401f1;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0401f2;
        @AttrRes
        public static final int selectedBold = 0x7f0401f3;
        @AttrRes
        public static final int selectedColor = 0x7f0401f4;
        @AttrRes
        public static final int shadowHeight = 0x7f0401f5;
        @AttrRes
        public static final int showAsAction = 0x7f0401f6;
        @AttrRes
        public static final int showDividers = 0x7f0401f7;
        @AttrRes
        public static final int showText = 0x7f0401f8;
        @AttrRes
        public static final int showTitle = 0x7f0401f9;
        @AttrRes
        public static final int simulate_grid_with_list = 0x7f0401fa;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401fb;
        @AttrRes
        public static final int slideInterval = 0x7f0401fc;
        @AttrRes
        public static final int snap = 0x7f0401fd;
        @AttrRes
        public static final int spanCount = 0x7f0401fe;
        @AttrRes
        public static final int spinBars = 0x7f0401ff;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040200;
        @AttrRes
        public static final int spinnerStyle = 0x7f040201;
        @AttrRes
        public static final int splitTrack = 0x7f040202;
        @AttrRes
        public static final int src = 0x7f040203;
        @AttrRes
        public static final int srcCompat = 0x7f040204;
        @AttrRes
        public static final int stackFromEnd = 0x7f040205;
        @AttrRes
        public static final int state_above_anchor = 0x7f040206;
        @AttrRes
        public static final int state_collapsed = 0x7f040207;
        @AttrRes
        public static final int state_collapsible = 0x7f040208;
        @AttrRes
        public static final int statusBarBackground = 0x7f040209;
        @AttrRes
        public static final int statusBarScrim = 0x7f04020a;
        @AttrRes
        public static final int strokeColor = 0x7f04020b;
        @AttrRes
        public static final int strokeWidth = 0x7f04020c;
        /**
         * strokeWidth (0x7f04020c) and strokeWidth2 (0x7f04020d) are separate attributes. Setting
         * one in a style leaves the other at whatever default the reader supplies.
         */
        @AttrRes
        public static final int strokeWidth2 = 0x7f04020d;
        @AttrRes
        public static final int subMenuArrow = 0x7f04020e;
        @AttrRes
        public static final int submitBackground = 0x7f04020f;
        @AttrRes
        public static final int subtitle = 0x7f040210;
        @AttrRes
        public static final int subtitle2 = 0x7f040211;
        @AttrRes
        public static final int subtitleColor = 0x7f040212;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040213;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040214;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f040215;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f040216;
        @AttrRes
        public static final int switchMinWidth = 0x7f040217;
        @AttrRes
        public static final int switchPadding = 0x7f040218;
        @AttrRes
        public static final int switchStyle = 0x7f040219;
        @AttrRes
        public static final int switchTextAppearance = 0x7f04021a;
        @AttrRes
        public static final int tabBackground = 0x7f04021b;
        @AttrRes
        public static final int tabContentStart = 0x7f04021c;
        @AttrRes
        public static final int tabGravity = 0x7f04021d;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f04021e;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f04021f;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040220;
        @AttrRes
        public static final int tabMinWidth = 0x7f040221;
        @AttrRes
        public static final int tabMode = 0x7f040222;
        @AttrRes
        public static final int tabPadding = 0x7f040223;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f040224;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f040225;
        @AttrRes
        public static final int tabPaddingStart = 0x7f040226;
        @AttrRes
        public static final int tabPaddingTop = 0x7f040227;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f040228;
        @AttrRes
        public static final int tabTextAppearance = 0x7f040229;
        @AttrRes
        public static final int tabTextColor = 0x7f04022a;
        @AttrRes
        public static final int textAllCaps = 0x7f04022b;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f04022c;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f04022d;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f04022e;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f04022f;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040230;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040231;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040232;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040233;
        @AttrRes
        public static final int textColor = 0x7f040234;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040235;
        @AttrRes
        public static final int textColorError = 0x7f040236;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f040237;
        @AttrRes
        public static final int textSize = 0x7f040238;
        @AttrRes
        public static final int theme = 0x7f040239;
        @AttrRes
        public static final int thickness = 0x7f04023a;
        @AttrRes
        public static final int thumb = 0x7f04023b;
        @AttrRes
        public static final int thumbTextPadding = 0x7f04023c;
        @AttrRes
        public static final int thumbTint = 0x7f04023d;
        @AttrRes
        public static final int thumbTintMode = 0x7f04023e;
        @AttrRes
        public static final int tickMark = 0x7f04023f;
        @AttrRes
        public static final int tickMarkCount = 0x7f040240;
        @AttrRes
        public static final int tickMarkRadius = 0x7f040241;
        @AttrRes
        public static final int tickMarkTint = 0x7f040242;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f040243;
        @AttrRes
        public static final int tint = 0x7f040244;
        @AttrRes
        public static final int tintMode = 0x7f040245;
        /**
         * title (0x7f040246) and title2 (0x7f040247) are separate attributes, as are subtitle
         * (0x7f040210) and subtitle2 (0x7f040211).
         */
        @AttrRes
        public static final int title = 0x7f040246;
        @AttrRes
        public static final int title2 = 0x7f040247;
        @AttrRes
        public static final int titleColor = 0x7f040248;
        @AttrRes
        public static final int titleEnabled = 0x7f040249;
        @AttrRes
        public static final int titleMargin = 0x7f04024a;
        @AttrRes
        public static final int titleMarginBottom = 0x7f04024b;
        @AttrRes
        public static final int titleMarginEnd = 0x7f04024c;
        @AttrRes
        public static final int titleMarginStart = 0x7f04024d;
        @AttrRes
        public static final int titleMarginTop = 0x7f04024e;
        @AttrRes
        public static final int titleMargins = 0x7f04024f;
        @AttrRes
        public static final int titlePadding = 0x7f040250;
        @AttrRes
        public static final int titleTextAppearance = 0x7f040251;
        @AttrRes
        public static final int titleTextColor = 0x7f040252;
        @AttrRes
        public static final int titleTextStyle = 0x7f040253;
        @AttrRes
        public static final int toolbarId = 0x7f040254;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040255;
        @AttrRes
        public static final int toolbarStyle = 0x7f040256;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f040257;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f040258;
        @AttrRes
        public static final int tooltipText = 0x7f040259;
        @AttrRes
        public static final int topPadding = 0x7f04025a;
        @AttrRes
        public static final int total = 0x7f04025b;
        @AttrRes
        public static final int track = 0x7f04025c;
        @AttrRes
        public static final int trackTint = 0x7f04025d;
        @AttrRes
        public static final int trackTintMode = 0x7f04025e;
        @AttrRes
        public static final int typeFaceFont = 0x7f04025f;
        @AttrRes
        public static final int uiCompass = 0x7f040260;
        @AttrRes
        public static final int uiMapToolbar = 0x7f040261;
        @AttrRes
        public static final int uiRotateGestures = 0x7f040262;
        @AttrRes
        public static final int uiScrollGestures = 0x7f040263;
        @AttrRes
        public static final int uiTiltGestures = 0x7f040264;
        @AttrRes
        public static final int uiZoomControls = 0x7f040265;
        @AttrRes
        public static final int uiZoomGestures = 0x7f040266;
        @AttrRes
        public static final int unselectedColor = 0x7f040267;
        @AttrRes
        public static final int useCompatPadding = 0x7f040268;
        @AttrRes
        public static final int useStockLayout = 0x7f040269;
        @AttrRes
        public static final int useViewLifecycle = 0x7f04026a;
        @AttrRes
        public static final int voiceIcon = 0x7f04026b;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 0x7f04026c;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 0x7f04026d;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 0x7f04026e;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 0x7f04026f;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 0x7f040270;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f040271;
        @AttrRes
        public static final int windowActionBar = 0x7f040272;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040273;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040274;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040275;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040276;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040277;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040278;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040279;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f04027a;
        @AttrRes
        public static final int windowNoTitle = 0x7f04027b;
        /**
         * Last attribute id, 0x7f04027c (2130969212).
         */
        @AttrRes
        public static final int zOrderOnTop = 0x7f04027c;
    }

    /**
     * Boolean ids, read with getBoolean, which throws Resources.NotFoundException for an unknown
     * id. The eleven fields are consecutive: abc_action_bar_embed_tabs at 2131034112 (0x7f050000)
     * through md_is_tablet at 2131034122 (0x7f05000a).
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
        /**
         * md_is_tablet is 2131034122, which is 0x7f05000a. The boolean it resolves to comes from
         * the packaged resources for the running configuration, so it can differ between devices
         * while this id stays the same.
         */
        @BoolRes
        public static final int md_is_tablet = 2131034122;
    }

    public static final class array {
        /**
         * Ejercitado (0x7f030000) comes first because of its capital E. The nine array ids are
         * consecutive, from 0x7f030000 to tipoEjercicio at 0x7f030008.
         */
        @ArrayRes
        public static final int Ejercitado = 0x7f030000;
        @ArrayRes
        public static final int chat_colors = 0x7f030001;
        @ArrayRes
        public static final int entries = 0x7f030002;
        @ArrayRes
        public static final int grupoMuscular = 0x7f030003;
        /**
         * R2.array.names (0x7f030004) and R2.attr.Names (0x7f040001) differ in case and kind, and
         * one cannot stand in for the other.
         */
        @ArrayRes
        public static final int names = 0x7f030004;
        /**
         * nav_drawer_evo (0x7f030005), nav_drawer_icons (0x7f030006) and nav_drawer_items
         * (0x7f030007) are adjacent arrays. Index i in one says nothing about index i in another
         * unless the resource files keep them aligned.
         */
        @ArrayRes
        public static final int nav_drawer_evo = 0x7f030005;
        @ArrayRes
        public static final int nav_drawer_icons = 0x7f030006;
        @ArrayRes
        public static final int nav_drawer_items = 0x7f030007;
        /**
         * tipoEjercicio (0x7f030008) is the last and highest array id.
         */
        @ArrayRes
        public static final int tipoEjercicio = 0x7f030008;
    }
}
