package ctrl;

/**
 * the interface to handle the access from the worker
 * to the controller , for the moment it is empty
 * 
 */
public interface ICtrlWrk { }
