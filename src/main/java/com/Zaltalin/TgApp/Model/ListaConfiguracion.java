package com.Zaltalin.TgApp.Model;

/** One row of the settings list: its title and icon. */
public class ListaConfiguracion {
    /**
     * Both values are final and set once. The row holds no other state.
     */
    private final String titulo;
    private final int icono;

    public ListaConfiguracion(String titulo, int icono) {
        this.titulo = titulo;
        this.icono = icono;
    }

    public String getTitulo() { return titulo; }

    public int getIcono() { return icono; }
}
