package com.Zaltalin.TgApp;

import android.support.annotation.StringRes;

/**
 * Holds string resource ids as static final int constants with literal values, so they count as
 * compile-time constants. They can be used in switch cases and annotation arguments, and javac
 * copies each value into every class that reads it. After any value here changes, the classes that
 * use it must be recompiled too. Otherwise they keep the old number and resolve a different
 * string.
 */
public final class R2
{
    /**
     * Nested class named string, so references read R2.string.name, the same shape as the
     * platform's R.string.name. Each field is used as a string resource id. It must equal the id
     * the app's resource table gives that same name. A wrong value makes Resources.getString
     * return another entry's text, or throw Resources.NotFoundException when no entry has that id.
     */
    public static final class string
    {
        /**
         * From here on each id is the previous one plus one, and names run in sorted order:
         * msg_exception3_login is 0x7f0e0133 and msg_exception4 is 0x7f0e0134. Adding, removing or
         * renaming one entry by hand shifts every later value. So the whole block has to be
         * rewritten together, not patched line by line.
         */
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
        /**
         * Long names change only the line layout. The value still continues the sequence, one
         * above msg_sin_datos_oficina_virtual_provis_subtitulo.
         */
        @StringRes public static final int msg_sin_datos_oficina_virtual_provis_titulo   = 0x7f0e0159;
        @StringRes public static final int msg_sin_fecha            = 0x7f0e015a;
        @StringRes public static final int msg_sin_fecha_encomandas = 0x7f0e015b;
        @StringRes public static final int msg_test_analisis        = 0x7f0e015c;
        @StringRes public static final int msn_exception_logout     = 0x7f0e015d;
        @StringRes public static final int msn_exception_reset_pass = 0x7f0e015e;
        @StringRes public static final int msn_exception_reseta_pass_evo_correcto = 0x7f0e015f;
        @StringRes public static final int mwd                      = 0x7f0e0160;
        @StringRes public static final int new_folder               = 0x7f0e0161;
        @StringRes public static final int nombre_gym               = 0x7f0e0162;
        @StringRes public static final int nombre_usuario           = 0x7f0e0163;
        @StringRes public static final int nome                     = 0x7f0e0164;
        /**
         * Mixed-case names such as this one sort among the lowercase names by their first letter:
         * nome is 0x7f0e0164, then onlyLoginLoyalty is 0x7f0e0165. Case alone does not put it in a
         * separate run.
         */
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
         * The plural and singular entries are two separate ids, 0x7f0e01d4 and 0x7f0e01d5. Each
         * caller picks one of them itself, because a plain string id carries no quantity rules.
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
         * txt_btn_cancel and txt_btn_cancelar are distinct ids, 0x7f0e0216 and 0x7f0e0217.
         * Swapping one for the other compiles but shows whichever text that other entry holds.
         */
        @StringRes public static final int txt_btn_cancel           = 0x7f0e0216;
        @StringRes public static final int txt_btn_cancelar         = 0x7f0e0217;
        @StringRes public static final int txt_btn_cancelar_reserva = 0x7f0e0218;
        @StringRes public static final int txt_btn_canjear_codigo   = 0x7f0e0219;
        @StringRes public static final int txt_btn_check_in_facebook = 0x7f0e021a;
        @StringRes
        public static final int txt_btn_comenzar_entrenamiento_activity_cronometro = 0x7f0e021b;
        @StringRes public static final int txt_btn_comenzar_entrenamiento_player_activity_entreno_diario = 0x7f0e021c;
        @StringRes
        public static final int txt_btn_compartir_facebook          = 0x7f0e021d;
        @StringRes public static final int txt_btn_comprobar_fecha  = 0x7f0e021e;
        @StringRes
        public static final int txt_btn_confirmar_reserva           = 0x7f0e021f;
        @StringRes public static final int txt_btn_continue_session = 0x7f0e0220;
        @StringRes
        public static final int txt_btn_desconectar_pulsera         = 0x7f0e0221;
        /**
         * txt_btn_detalle and txt_btn_detalles likewise differ by one, 0x7f0e0222 and 0x7f0e0223.
         * A typo between them is not caught at compile time.
         */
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
         * Last entry in this block, 0x7f0e0252. Any id added after it continues at 0x7f0e0253 only
         * if its name also sorts after txt_btn_send_invitations.
         */
        @StringRes public static final int txt_btn_send_invitations = 0x7f0e0252;
    }
}
