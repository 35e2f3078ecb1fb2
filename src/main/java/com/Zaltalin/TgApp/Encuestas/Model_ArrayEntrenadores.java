package com.Zaltalin.TgApp.Encuestas;

/**
 * A staff member (monitor) offered for rating, with the whole survey JSON that the generic survey
 * screen is then opened with.
 */
public class Model_ArrayEntrenadores {
    /**
     * id is kept as a String, as given.
     */
    private String nombre;
    private String id;
    private String fotoURL;
    /**
     * The whole survey JSON, passed unchanged to the survey screen.
     */
    private String encuesta;

    public Model_ArrayEntrenadores(String nombre, String id, String fotoURL, String encuesta) {
        this.nombre = nombre;
        this.id = id;
        this.fotoURL = fotoURL;
        this.encuesta = encuesta;
    }

    public String getNombre() {
        return nombre;
    }

    public String getId() {
        return id;
    }

    public String getFotoURL() {
        return fotoURL;
    }

    public String getEncuesta() {
        return encuesta;
    }
}
