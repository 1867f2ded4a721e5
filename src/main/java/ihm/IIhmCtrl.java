package ihm;

/**
 * the interface used to handle the access from the controller
 * to the JavaFX client
 *
 */
public interface IIhmCtrl {
    /**
     * a method to start properly the JavaFX client
     */
    public void start();    
}
