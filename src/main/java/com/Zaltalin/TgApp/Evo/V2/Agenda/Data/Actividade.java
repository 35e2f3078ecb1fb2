/*
 * Built from one JSON object of the agenda response and passed between screens as a Parcelable.
 * The JSON constructor fills each field from its key. The Parcel constructor and writeToParcel use
 * the same field order, so a session can be rebuilt from its parcel. idAtividade has no getter.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One session of an EVO activity, as the agenda list gives it. status: 1 a place can be booked,
 * 2 full (the member can join the waiting queue), 3 booked, 5 the member is in the queue.
 */
public class Actividade implements Parcelable {
    /**
     * Identifies the session: it serves as the adapter's row id and as the id sent when booking.
     */
    private int idAtividadeSessao;
    private int idAtividade;
    private String nome;
    private String descricao;
    /**
     * Kept as text: the booking screen parses it with Funciones.formatDateEvo, and the details
     * screen shows its first ten characters.
     */
    private String data;
    /**
     * Shown exactly as received, joined to horaFim with a dash.
     */
    private String horaInicio;
    private String horaFim;
    private String instrutor;
    private int capacidade;
    /**
     * Shown over capacidade as places taken, for example 12/20.
     */
    private int ocupacao;
    private int posicaoFila;
    /**
     * Only 1, 2, 3 and 5 give the list row a button.
     */
    private int status;

    /**
     * Missing keys become 0 for numbers and an empty string for text, so an item without a status
     * has status 0 and its row shows no button.
     */
    public Actividade(JSONObject json) {
        idAtividadeSessao = json.optInt("idAtividadeSessao");
        idAtividade = json.optInt("idAtividade");
        nome = json.optString("nome");
        descricao = json.optString("descricao");
        data = json.optString("data");
        horaInicio = json.optString("horaInicio");
        horaFim = json.optString("horaFim");
        instrutor = json.optString("instrutor");
        capacidade = json.optInt("capacidade");
        ocupacao = json.optInt("ocupacao");
        posicaoFila = json.optInt("posicaoFila");
        status = json.optInt("status");
    }

    /**
     * Reads in exactly the order writeToParcel writes, with ints and strings interleaved as the
     * fields are declared; a new field must go in the same place in both methods.
     */
    protected Actividade(Parcel in) {
        idAtividadeSessao = in.readInt();
        idAtividade = in.readInt();
        nome = in.readString();
        descricao = in.readString();
        data = in.readString();
        horaInicio = in.readString();
        horaFim = in.readString();
        instrutor = in.readString();
        capacidade = in.readInt();
        ocupacao = in.readInt();
        posicaoFila = in.readInt();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idAtividadeSessao);
        dest.writeInt(idAtividade);
        dest.writeString(nome);
        dest.writeString(descricao);
        dest.writeString(data);
        dest.writeString(horaInicio);
        dest.writeString(horaFim);
        dest.writeString(instrutor);
        dest.writeInt(capacidade);
        dest.writeInt(ocupacao);
        dest.writeInt(posicaoFila);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor.
        return 0;
    }

    /**
     * Used by getParcelableExtra to rebuild the session from an intent extra.
     */
    public static final Creator<Actividade> CREATOR = new Creator<Actividade>() {
        @Override
        public Actividade createFromParcel(Parcel in) {
            return new Actividade(in);
        }

        @Override
        public Actividade[] newArray(int size) {
            return new Actividade[size];
        }
    };

    public int getIdAtividadeSessao() {
        return idAtividadeSessao;
    }

    public String getNome() {
        return nome;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getData() {
        return data;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public String getHoraFim() {
        return horaFim;
    }

    public String getInstrutor() {
        return instrutor;
    }

    public int getCapacidade() {
        return capacidade;
    }

    public int getOcupacao() {
        return ocupacao;
    }

    public int getPosicaoFila() {
        return posicaoFila;
    }

    public int getStatus() {
        return status;
    }
}
