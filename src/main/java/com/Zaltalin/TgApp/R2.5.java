package com.Zaltalin.TgApp;

import android.support.annotation.IdRes;

/**
 * Holds only constants and has no instances or methods. Every field is a static final int
 * initialised with a literal, so it is a compile-time constant. The compiler copies its value into
 * each class that reads it, and a class compiled against an older value keeps that value until it
 * is rebuilt. Being constants, these fields can also serve as annotation arguments and as switch
 * case labels.
 */
public final class R2 {

  /**
   * View id constants, one int per name. The values run without gaps from 0x7f0907f1 to
   * 0x7f09092d: 0x92d - 0x7f1 = 0x13c = 316, plus one gives 317 fields, and there are 317 fields
   * below. No two fields share a value. Two equal values used as case labels in one switch would
   * fail to compile, and the two names could not be told apart.
   */
  public static final class id {
    @IdRes
    public static final int tv_monitor                     = 0x7f0907f1;
    @IdRes
    public static final int tv_muscle                      = 0x7f0907f2;
    @IdRes
    public static final int tv_mySponsored                 = 0x7f0907f3;
    @IdRes
    public static final int tv_name                        = 0x7f0907f4;
    /**
     * A name that is a prefix of another sorts first. Here tv_nameCenter (0x7f0907f5) comes before
     * tv_nameCenterCustom (0x7f0907f6).
     */
    @IdRes
    public static final int tv_nameCenter                  = 0x7f0907f5;
    @IdRes
    public static final int tv_nameCenterCustom            = 0x7f0907f6;
    @IdRes
    public static final int tv_name_instructor             = 0x7f0907f7;
    @IdRes
    public static final int tv_name_room                   = 0x7f0907f8;
    @IdRes
    public static final int tv_noData                      = 0x7f0907f9;
    @IdRes
    public static final int tv_noDataGroupMuscle           = 0x7f0907fa;
    @IdRes
    public static final int tv_noDataStadistics            = 0x7f0907fb;
    /**
     * tv_no_data_msg follows tv_noDataStadistics because 'D' (0x44) sorts before '_' (0x5f).
     */
    @IdRes
    public static final int tv_no_data_msg                 = 0x7f0907fc;
    @IdRes
    public static final int tv_objective                   = 0x7f0907fd;
    /**
     * tv_objective (0x7f0907fd) and tv_objetive (0x7f0907fe) are separate ids. A lookup with one
     * does not find a view that a layout tagged with the other. findViewById returns null when no
     * view in the hierarchy carries the id.
     */
    @IdRes
    public static final int tv_objetive                    = 0x7f0907fe;
    @IdRes
    public static final int tv_occupiedPlaces              = 0x7f0907ff;
    /**
     * The low half carries here: 0x7f0907ff + 1 = 0x7f090800, so 0x07ff rolls over to 0x0800. The
     * upper half 0x7f09 is the same for every field in this block.
     */
    @IdRes
    public static final int tv_pendingReplenishements      = 0x7f090800;
    @IdRes
    public static final int tv_pendingReplenishementsValue = 0x7f090801;
    @IdRes
    public static final int tv_pendingSessions             = 0x7f090802;
    @IdRes
    public static final int tv_pendingSessionsValue        = 0x7f090803;
    /**
     * tv_pending_questionnaries follows tv_pendingSessionsValue because 'S' (0x53) sorts before
     * '_'.
     */
    @IdRes
    public static final int tv_pending_questionnaries      = 0x7f090804;
    @IdRes
    public static final int tv_performedReplenishements    = 0x7f090805;
    @IdRes
    public static final int tv_performedReplenishementsValue= 0x7f090806;
    @IdRes
    public static final int tv_performedSessions           = 0x7f090807;
    @IdRes
    public static final int tv_performedSessionsValue      = 0x7f090808;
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
    @IdRes
    public static final int tv_question                    = 0x7f090811;
    @IdRes
    public static final int tv_questionTitle               = 0x7f090812;
    /**
     * tv_question_title (0x7f090813) and tv_questionTitle (0x7f090812) are different ids, so code
     * using one name will not reach a view declared with the other.
     */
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
    @IdRes
    public static final int tv_title                       = 0x7f090844;
    /**
     * tv_title1 to tv_title3 come before tv_titleCenter because digits (0x31 to 0x33) sort before
     * uppercase letters.
     */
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
     * tv_title_FreeTrainingHeader follows tv_titleWithoutData because 'W' (0x57) sorts before '_'
     * (0x5f). The underscore names then continue through tv_title_qr.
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
    @IdRes
    public static final int tv_userName                    = 0x7f090877;
    @IdRes
    public static final int tv_userNameCustom              = 0x7f090878;
    /**
     * tv_user_name (0x7f090879), tv_userName (0x7f090877) and tv_userNameCustom (0x7f090878) are
     * three distinct ids. Binding code has to use the exact name the layout declares.
     */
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
    /**
     * tv_valueCategoryPoints follows tv_value4, and tv_value_item_1 comes only after
     * tv_valueValorations. The order is digits, then uppercase, then '_'.
     */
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
     * twirl carries neither the tv_ nor the txt prefix, but its value still continues the
     * sequence: 0x7f09089c + 1 = 0x7f09089d.
     */
    @IdRes
    public static final int twirl                          = 0x7f09089d;
    /**
     * The txt names sort after every tv name and after twirl because 'x' (0x78) sorts after 'v'
     * (0x76) and 'w' (0x77). Their values continue from 0x7f09089e.
     */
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
     * txt_Bienvenido follows txtZonaEjercitar because 'Z' (0x5a) sorts before '_' (0x5f). That is
     * why all txt_ names come after all txtX names.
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
    /**
     * txt_Dificultad_filtro_ejer_AADD sorts after txt_DificultadObjetivo because 'O' (0x4f) sorts
     * before '_'. Its longer name does not change its place.
     */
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
    /**
     * txt_Val_Descanso sits between txt_ValTitulo and txt_ValorDescripcion because '_' sorts after
     * 'T' and before 'o'.
     */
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
    @IdRes
    public static final int txt_ValoracionEntreno          = 0x7f090925;
    /**
     * txt_aceptar_politica_privacidad begins the lowercase run after txt_ValoracionEntreno, since
     * every uppercase letter sorts before 'a'.
     */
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
    @IdRes
    public static final int txt_btn_aceptar                = 0x7f09092b;
    @IdRes
    public static final int txt_btn_cancelar               = 0x7f09092c;
    /**
     * txt_btn_club holds the highest value in this block, 0x7f09092d. The next free value in the
     * sequence would be 0x7f09092e.
     */
    @IdRes
    public static final int txt_btn_club                   = 0x7f09092d;
  }

}
