// Stands in for com.amazonaws.ivs.chat.messaging.requests.RequestAction of the Amazon IVS chat SDK (not served):
// the action each chat request names (SendMessageRequest, DeleteMessageRequest, DisconnectUserRequest in the tree).
package com.amazonaws.ivs.chat.messaging.requests;

public enum RequestAction { SEND_MESSAGE, DELETE_MESSAGE, DISCONNECT_USER }
