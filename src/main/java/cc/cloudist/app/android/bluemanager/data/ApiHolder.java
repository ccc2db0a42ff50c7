/*
 * Holds the single OaRepository, created when this class is first loaded.
 */
package cc.cloudist.app.android.bluemanager.data;

class ApiHolder {
    static final OaRepository instance = new OaRepository();
}
