package com.Zaltalin.TgApp.Salud;

/** A row of the health menu: the test's title, number and subtitle. */
public class Model_ListadoMenuTest {
    private final String titulo;
    private final int numTest;
    private final String subtitulo;

    /**
     * The row's values are fixed once built.
     */
    public Model_ListadoMenuTest(String titulo, int numTest, String subtitulo) {
        this.titulo = titulo;
        this.numTest = numTest;
        this.subtitulo = subtitulo;
    }

    public String getTitulo() {
        return titulo;
    }

    public int getNumTest() {
        return numTest;
    }

    public String getSubtitulo() {
        return subtitulo;
    }
}
