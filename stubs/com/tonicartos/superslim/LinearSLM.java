// Stand-in for SuperSLiM's com.tonicartos.superslim.LinearSLM (not served anywhere): only the id
// that rows name as their section layout.
package com.tonicartos.superslim;

public class LinearSLM {
    public static final int ID = 1;
}
