/*
 * A class with no fields or methods, so its instances hold no data.
 */
package cc.cloudist.app.android.bluemanager.data.model;

public class EmptyModel {}
