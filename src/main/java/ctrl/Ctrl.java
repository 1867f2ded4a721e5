package ctrl;

import beans.Person;

import ihm.IIhmCtrl;

import wrk.IWrkCtrl;

/**
 * the controller of the simple MVC project, between the view and the worker
 *
 */
public class Ctrl implements ICtrlIhm, ICtrlWrk {

    /**
     * a reference to the view
     */
    private IIhmCtrl refIhm;

    /**
     * a reference to the worker
     */
    private IWrkCtrl refWrk;

    /**
     * a method to start the view
     */
    public void startIhm() {
        refIhm.start();
    }

    @Override
    public Person getPerson(int index) {
        return refWrk.getPerson(index);
    }

    @Override
    public boolean isNextAvailable(int index) {
        return refWrk.isNextAvailable(index);
    }

    @Override
    public boolean isPreviousAvailable(int index) {
        return refWrk.isPreviousAvailable(index);
    }

    /*
        --- SETTER ---
    */
    public void setRefIhm(IIhmCtrl refIhm) {
        this.refIhm = refIhm;
    }

    public void setRefWrk(IWrkCtrl refWrk) {
        this.refWrk = refWrk;
    }
}
