package app;

import ctrl.Ctrl;

import ihm.Ihm;

import wrk.Wrk;

/**
 * Class to start the whole project
 *
 */
public class Application {
    /**
     * a method to start the whole project
     * @param args , not used
     */
    public static void main(String[] args) {
        // create all instances
        Ihm ihm = new Ihm();
        Ctrl ctrl = new Ctrl();
        Wrk wrk = new Wrk();
        // give references to the controller
        ctrl.setRefIhm(ihm);
        // All references must be set before startIhm, because the view's initialize calls the
        // controller as soon as it loads.
        ctrl.setRefWrk(wrk);
        // give references to the worker
        wrk.setRefCtrl(ctrl);
        // give references to the view
        ihm.setRefCtrl(ctrl);
        // finally start the view
        ctrl.startIhm();
    }
}
