package cc.cloudist.app.android.bluemanager.data.model;

/**
 * @description 消息DTO
 **/
public class Message {}
