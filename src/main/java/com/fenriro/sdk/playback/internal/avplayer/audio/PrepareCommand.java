/*
 * Player-queue command carrying the list of audios to prepare. Equality and hash follow the list,
 * so two commands with equal lists are equal, and toString prints it as Prepare(audios=...).
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.collect.CastAndTextUtils;

import eg.c_2;

import java.util.List;

public final class PrepareCommand extends PlayerCommand {
    public final List audios;

    public PrepareCommand(List list) {
        this.audios = list;
    }

    public String toString() {
        return CastAndTextUtils.appendAndClose(new StringBuilder("Prepare(audios="), audios, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareCommand)) {
            return false;
        }
        PrepareCommand prepareCommand = (PrepareCommand) obj;
        if (!c_2.v(this.audios, prepareCommand.audios)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.audios.hashCode();
    }
}
