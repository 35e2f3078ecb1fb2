package com.Zaltalin.TgApp;

import android.support.annotation.StringRes;

/**
 * Holds integer IDs of string resources, not the text. Each value names an entry that
 * Resources.getString or Context.getString resolves at run time. Every field is a static final int
 * set from a literal, so each is a constant expression. That means it can appear as an annotation
 * argument or a switch case label, and javac copies the number into every class that uses it. Code
 * compiled against an old value keeps that value until it is recompiled.
 */
public final class R2 {
    /**
     * The lowercase name mirrors the platform convention, so a reference reads R2.string.app_name,
     * the same shape as R.string.app_name. Renaming this class breaks every such reference.
     */
    public static final class string {

        /**
         * The values follow the platform resource ID layout 0xPPTTEEEE. The top byte 0x7f and the
         * type byte 0x0e are the same for every field here, and only the low 16 bits vary. APP_ID
         * holds entry index 0, and each following field adds one. For example, FragmentTabDatos at
         * 0x7f0e0003 is entry 3. An ID is only meaningful against the resource table it was issued
         * for. A value copied into this class from elsewhere can point at a different string or at
         * none.
         */
        @StringRes
        public static final int APP_ID = 0x7f0e0000;

        @StringRes
        public static final int AUTH_KEY = 0x7f0e0001;

        /**
         * Only the resource ID lives in this field. Code that needs the text has to look it up
         * through a Context, so nothing here can be read without one.
         */
        @StringRes
        public static final int AUTH_SECRET = 0x7f0e0002;

        /**
         * Fields are ordered by the ASCII value of their names, with IDs rising in the same order.
         * Uppercase letters sort before lowercase, which is why APP_ID, AUTH_KEY, AUTH_SECRET and
         * the two FragmentTab names come before every abc_ entry. No two fields share a value. A
         * duplicate would make two names show the same text.
         */
        @StringRes
        public static final int FragmentTabDatos = 0x7f0e0003;

        @StringRes
        public static final int FragmentTabGrafico = 0x7f0e0004;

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

        @StringRes
        public static final int action_settings = 0x7f0e0022;

        @StringRes
        public static final int action_websearch = 0x7f0e0023;

        @StringRes
        public static final int actualizar_datos = 0x7f0e0024;

        @StringRes
        public static final int agenda = 0x7f0e0025;

        /**
         * This is a separate resource from APP_ID because Java and resource names are
         * case-sensitive. APP_ID is 0x7f0e0000 and app_id is 0x7f0e0026, so swapping one name for
         * the other silently loads a different string.
         */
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

        /**
         * idApp, app_id and APP_ID are three distinct fields with three distinct IDs: 0x7f0e00ae,
         * 0x7f0e0026 and 0x7f0e0000. Picking one by a similar-looking name gives whatever that
         * entry holds.
         */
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

        /**
         * mdtp_ entries such as the multipliers and typefaces are typed as string resources here.
         * Their content arrives as text through getString, and any number or font name in it has
         * to be parsed by the code that reads it.
         */
        @StringRes
        public static final int mdtp_am = 0x7f0e00d3;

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
         * Numbered names here sort as text, not as numbers. msg_error_1 to msg_error_4 take
         * 0x7f0e010a to 0x7f0e010d, then msg_error_401 to msg_error_415 take 0x7f0e010e to
         * 0x7f0e0118, and msg_error_5 only comes at 0x7f0e0119. Adding N to msg_error_1 therefore
         * does not reach msg_error_(N+1). For example, msg_error_1 + 4 is msg_error_401, not
         * msg_error_5. Any mapping from a code number to a message has to name each field.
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
         * The three-digit suffixes skip 404, 412, 413 and 414. A lookup that builds the field from
         * a number finds nothing for those values and needs its own fallback.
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

        @StringRes
        public static final int msg_error_enviar_mensaje = 0x7f0e011e;

        @StringRes
        public static final int msg_error_fitcoins = 0x7f0e011f;

        @StringRes
        public static final int msg_error_reservas_generico = 0x7f0e0120;

        /**
         * The same text ordering applies to the msg_exception names. msg_exception10_chat through
         * msg_exception18 come first, then msg_exception1_login, msg_exception21 and
         * msg_exception2_login. The suffix number says nothing about position or value.
         */
        @StringRes
        public static final int msg_exception10_chat = 0x7f0e0121;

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
         * msg_exception1_login sits at 0x7f0e012f, after msg_exception18 at 0x7f0e012e, because
         * "1_" sorts after "18" in ASCII. It is not adjacent to msg_exception2_login, which is at
         * 0x7f0e0131 with msg_exception21 between them.
         */
        @StringRes
        public static final int msg_exception1_login = 0x7f0e012f;

        @StringRes
        public static final int msg_exception21 = 0x7f0e0130;

        @StringRes
        public static final int msg_exception2_login = 0x7f0e0131;

        /**
         * This is the last entry, at index 0x132, which is 306. Counting from index 0 gives 307
         * string IDs in this class, and together they fill 0x7f0e0000 to 0x7f0e0132 with no gaps.
         * A new field that reuses a number in that range collides with an existing name.
         */
        @StringRes
        public static final int msg_exception3 = 0x7f0e0132;
    }
}
