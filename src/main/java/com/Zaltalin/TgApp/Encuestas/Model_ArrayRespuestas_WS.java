package com.Zaltalin.TgApp.Encuestas;

/**
 * One answer of a generic survey question, as the survey JSON gives it. respuestaSelect is "true"
 * for the answer the user picked (set by the list adapter), "" otherwise; campoTexto holds the
 * text typed for a free-text answer.
 */
public class Model_ArrayRespuestas_WS {
    private String campoTexto;
    private String idRespuestaMaestro;
    private String idPregunta;
    private String tipoRespuesta;
    private String idRespuesta;
    private String respuesta;
    /**
     * A String, not a boolean: "true" or "". Compare it with equals.
     */
    private String respuestaSelect;

    public Model_ArrayRespuestas_WS(String campoTexto, String idRespuestaMaestro, String idPregunta, String tipoRespuesta,
                                    String idRespuesta, String respuesta, String respuestaSelect) {
        this.campoTexto = campoTexto;
        this.idRespuestaMaestro = idRespuestaMaestro;
        this.idPregunta = idPregunta;
        this.tipoRespuesta = tipoRespuesta;
        this.idRespuesta = idRespuesta;
        this.respuesta = respuesta;
        this.respuestaSelect = respuestaSelect;
    }

    public String getCampoTexto() {
        return campoTexto;
    }

    /**
     * The typed text is stored on the answer object itself.
     */
    public void setCampoTexto(String campoTexto) {
        this.campoTexto = campoTexto;
    }

    public String getIdRespuestaMaestro() {
        return idRespuestaMaestro;
    }

    public String getIdPregunta() {
        return idPregunta;
    }

    public String getTipoRespuesta() {
        return tipoRespuesta;
    }

    public String getIdRespuesta() {
        return idRespuesta;
    }

    public String getRespuesta() {
        return respuesta;
    }

    public String getRespuestaSelect() {
        return respuestaSelect;
    }

    /**
     * Written by the list adapter when the user picks this answer.
     */
    public void setRespuestaSelect(String respuestaSelect) {
        this.respuestaSelect = respuestaSelect;
    }
}
