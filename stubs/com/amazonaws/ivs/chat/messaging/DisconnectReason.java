// Stands in for com.amazonaws.ivs.chat.messaging.DisconnectReason of the Amazon IVS chat SDK (not served): why a
// ChatRoom's connection ended.
package com.amazonaws.ivs.chat.messaging;

public enum DisconnectReason { CLIENT_DISCONNECT, SERVER_DISCONNECT, SOCKET_ERROR }
