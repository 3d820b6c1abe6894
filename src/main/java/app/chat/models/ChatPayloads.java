package app.chat.models;

// IVSChat
public final class ChatPayloads {}
