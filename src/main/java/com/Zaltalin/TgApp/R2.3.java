package com.Zaltalin.TgApp;

import android.support.annotation.StringRes;

/**
 * Every field is a static final int set from a constant expression, so javac copies each value
 * into every class that reads it. A changed value reaches those classes only when they are
 * recompiled. Because these are constants, they can also appear where Java demands constants, such
 * as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * The lowercase nested class name is legal Java, and references read as R2.string.txt_name.
     * Within this block the values rise by exactly one per entry, and entries follow the
     * alphabetical order of their names. The block runs from 0x7f0e0481 to 0x7f0e059e, which is
     * 0x11d + 1 = 286 entries. Every value is distinct, and a switch over these ids depends on
     * that: two names with one value would give a duplicate case label and fail to compile.
     */
    public static final class string {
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
         * The eight txt_respuesta_ ids are consecutive, 0x7f0e04b9 through 0x7f0e04c0, so
         * txt_respuesta_1 + 3 equals txt_respuesta_4 here. That holds only while no other name
         * sorts between them. A name such as txt_respuesta_10 would sort directly after
         * txt_respuesta_1 and push the later ones up by one.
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
         * These seven ids are ordered by name and by nothing else. txt_siglas_domingo is
         * 0x7f0e04de, and the next id, 0x7f0e04df, belongs to txt_siglas_jueves. Code that picks
         * one of them by position needs an explicit name-to-id mapping, not an offset added to one
         * id.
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

        @StringRes
        public static final int txt_spinner_dificultad_dificil = 0x7f0e04e9;

        @StringRes
        public static final int txt_spinner_dificultad_facil = 0x7f0e04ea;

        @StringRes
        public static final int txt_spinner_dificultad_normal = 0x7f0e04eb;

        @StringRes
        public static final int txt_spinner_femenino = 0x7f0e04ec;

        /**
         * The sixteen txt_spinner_grupo_ ids run from 0x7f0e04ed to 0x7f0e04fc with no gap. The
         * eight txt_spinner_maquina_ ids follow from 0x7f0e04fd to 0x7f0e0504. A range test on
         * either block stays correct only while every name in it keeps sorting together.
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
         * Numeric suffixes in these names sort as text, not as numbers.
         * txt_titulo_filtro_num_msg_ultimos_10 is 0x7f0e057c, one below
         * txt_titulo_filtro_num_msg_ultimos_5 at 0x7f0e057d.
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

        @StringRes
        public static final int txt_url_agenda = 0x7f0e059b;

        @StringRes
        public static final int txt_url_base = 0x7f0e059c;

        @StringRes
        public static final int txt_url_compras = 0x7f0e059d;

        @StringRes
        public static final int txt_url_entreno = 0x7f0e059e;
    }

}
