package com.Zaltalin.TgApp;

import android.support.annotation.IdRes;

/**
 * Holds only static final int fields set from literals. These are constant variables, so the
 * compiler copies each value into every class that reads it. A class built against an older value
 * keeps that value until it is recompiled. Because they are constants, they can also be used in
 * annotation arguments and switch case labels, where a non-constant field would not compile.
 */
public final class R2 {

    public static final class id {
        /**
         * This is the lowest value in the block. Every other entry equals this value plus its
         * position, e.g. list_leyenda = 0x7f09055f + 1 = 0x7f090560.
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
        @IdRes public static final int list_usuarios=0x7f090574;
        /**
         * Follows list_usuarios because '_' (0x5f) sorts before 'a' (0x61) in "listado". Uppercase
         * letters after the prefix, as in Agenda, Horario and Reservas, do not change where the
         * group sits.
         */
        @IdRes public static final int listado_Agenda=0x7f090575;
        @IdRes public static final int listado_Horario=0x7f090576;
        @IdRes public static final int listado_Reservas=0x7f090577;
        @IdRes public static final int listview_grupos_musculares_1=0x7f090578;
        @IdRes public static final int listview_grupos_musculares_2=0x7f090579;
        @IdRes public static final int listview_historico_recompensa=0x7f09057a;
        /**
         * Placed before lv_configuration because 'E' (0x45) sorts below '_' (0x5f). Sorting
         * ignores letter case only in the reader's eye, never in the order kept here.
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
         * Within each colour group, the bare name comes first, then Label, then Value, since a
         * shorter prefix sorts before its longer forms. So md_colorA = 0x7f0905a0, md_colorALabel
         * = 0x7f0905a1 and md_colorAValue = 0x7f0905a2 before md_colorB starts at 0x7f0905a3.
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
        @IdRes public static final int md_icon=0x7f0905b6;
        @IdRes public static final int md_label=0x7f0905b7;
        @IdRes public static final int md_minMax=0x7f0905b8;
        @IdRes public static final int md_promptCheckbox=0x7f0905b9;
        @IdRes public static final int md_root=0x7f0905ba;
        @IdRes public static final int md_title=0x7f0905bb;
        @IdRes public static final int md_titleFrame=0x7f0905bc;
        /**
         * The mdtp_ group comes after every md_ name because '_' sorts below 't' at the third
         * character.
         */
        @IdRes public static final int mdtp_am_label=0x7f0905bd;
        @IdRes public static final int mdtp_ampm_layout=0x7f0905be;
        @IdRes public static final int mdtp_animator=0x7f0905bf;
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
        @IdRes public static final int menuViewButton=0x7f0905de;
        @IdRes public static final int menu_fab=0x7f0905df;
        @IdRes public static final int menu_main2=0x7f0905e0;
        @IdRes public static final int menu_main_email=0x7f0905e1;
        @IdRes public static final int menu_main_logout=0x7f0905e2;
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
        @IdRes public static final int parent=0x7f090625;
        @IdRes public static final int parentPanel=0x7f090626;
        @IdRes public static final int parent_matrix=0x7f090627;
        @IdRes public static final int pause=0x7f090628;
        @IdRes public static final int pb_ages_comparison_negative=0x7f090629;
        @IdRes public static final int pb_ages_comparison_positive=0x7f09062a;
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
        /**
         * pd_CargarDatos sorts after every pb_ name because 'd' follows 'b'. It is a separate name
         * from pb_cargarDatos (0x7f09062b), which differs in both prefix letter and case.
         */
        @IdRes public static final int pd_CargarDatos=0x7f090637;
        @IdRes public static final int pg_Agenda=0x7f090638;
        /**
         * pg_Datos (0x7f090639) and pg_datos (0x7f09063d) differ only in letter case. Java treats
         * them as two separate fields with separate values, so swapping one for the other compiles
         * but refers to a different view id.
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
        @IdRes public static final int position=0x7f09064a;
        /**
         * progressBar is followed by progressBar1, then the progressBar_ names, then progress_bar.
         * The bare name sorts first, '1' (0x31) sorts below '_', and "progress_" sorts after
         * "progressB" because '_' is above 'B'.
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
         * Three related prefixes fall in this order by character code: relativeLayout (capital L),
         * then relative_ ('_'), then relativelayout (lowercase l). relativeLayout and
         * relativelayout are distinct fields with values 0x7f090674 and 0x7f090686, so a case slip
         * picks a different id.
         */
        @IdRes public static final int relativeLayout=0x7f090674;
        /**
         * Within the relativeLayout_ group, uppercase suffixes (GrupoMuscular, Hora, HoraAADD)
         * come before lowercase ones (capacity_fragment_time, datosAADD). Hora comes before
         * HoraAADD because a prefix sorts ahead of its extensions.
         */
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
        /**
         * Down comes before Up and both come before scrollView because 'I' < 'V' at the seventh
         * character.
         */
        @IdRes public static final int scrollIndicatorDown=0x7f0906a0;
        @IdRes public static final int scrollIndicatorUp=0x7f0906a1;
        /**
         * Bare scrollView precedes its scrollView_ forms, whose suffixes then sort by character
         * code, so TabSubPestana1 lands after TabDescripcion_Ficha_Club.
         */
        @IdRes public static final int scrollView=0x7f0906a2;
        @IdRes public static final int scrollView_Description=0x7f0906a3;
        @IdRes public static final int scrollView_FichaVentajas=0x7f0906a4;
        @IdRes public static final int scrollView_Statistics=0x7f0906a5;
        @IdRes public static final int scrollView_TabConfiguracion=0x7f0906a6;
        @IdRes public static final int scrollView_TabDescripcion=0x7f0906a7;
        @IdRes public static final int scrollView_TabDescripcion_Ficha_Club=0x7f0906a8;
        @IdRes public static final int scrollView_TabSubPestana1=0x7f0906a9;
        /**
         * Highest value in the block, 0x7f0906aa. Any entry added after it in sort order takes
         * 0x7f0906ab.
         */
        @IdRes public static final int scrollable=0x7f0906aa;
    }
}
