package ihm;

import beans.Person;

import ctrl.ICtrlIhm;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.util.Callback;

import javax.swing.SwingUtilities;

/**
 * a class that manages a simple MVC project
 * here the little graphical interface used to display persons and edit them
 * 
 * Warning , it is necessary to initialitze the field - @see{this.refCtrl} -
 * 
 */
public class Ihm implements Initializable , IIhmCtrl {
    
    /**
     * the JavaFX elements, injected from the fxml file by their fx:id
     */
    @FXML
    private Label lblLastname;
    @FXML
    private Label lblFirstname;
    @FXML
    private Label lblBirthDate;
    @FXML
    private Label lblAge;
    @FXML
    private Button btnLeft;
    @FXML
    private Button btnEdit;
    @FXML
    private Button btnRight;
    
    /**
     * a reference to the controller, it is a simple variable interface
     * so we can change it easily
     */
    private ICtrlIhm refCtrl;
    
    /**
     * path of the fxml file for the JavaFX elements
     */
    private final String fxml = "/ihm/Ihm.fxml";
    
    /**
     * the current index of the person displayed
     */
    private int indexOfPerson;
    
    /**
     * a field that represents the currently displayed Person
     */
    private Person currentPerson;
    
    /**
     * constructor
     */
    public Ihm(){
        refCtrl = null;
    }
    
    /**
     * a method that start/connect to JavaFX and create a new window <code>javafx.stage.Stage</code>
     * with all JavaFX dependencies
     * 
     * if an IOException occurs , the reason is printed and JavaFX exits.
     */
    @Override
    public void start(){
        // Define the callback to set the controller
        Callback<Class<?>, Object> controllerFactory = type -> {
            // Every controller requested by the loader gets this same instance, so the fxml fields
            // are injected into the object whose refCtrl is already set.
            return this;
        };
        // create a window start Javafx
        SwingUtilities.invokeLater(() -> {
            // Creating a JFXPanel on the Swing thread starts the JavaFX toolkit; without it
            // Platform.runLater fails because the toolkit is not running.
            new JFXPanel();
            Platform.runLater(() -> {
                try{
                    // the stage is the "window"
                    Stage stage = new Stage();
                    FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(fxml));
                    fxmlLoader.setControllerFactory(controllerFactory);
                    // load() injects the labels and buttons and then calls initialize, so refCtrl
                    // must already be set here.
                    Parent root = fxmlLoader.load();
                    Scene scene = new Scene(root);
                    stage.setScene(scene);
                    stage.setTitle("Simple MVC2");
                    stage.show();
                }catch(IOException ex){
                    System.out.println("Can't start the IHM because : "+ex);
                    // Any load failure shuts down the JavaFX platform instead of leaving an empty
                    // window.
                    Platform.exit();
                }
            });
        });
    }
    
    /**
     * a method that will be called when the JavFX graphic component 
     * will be created , when start() is called for example
     * @param url
     * @param rb
     */
    public void initialize(URL url, ResourceBundle rb) {
        // by default we start with the first Person
        indexOfPerson = 0;
        // Needs refCtrl set and a person at index 0.
        currentPerson = refCtrl.getPerson(indexOfPerson);
        displayCurrentPerson();
        // also don't forget to disable the "left/previous" button
        // because there is no person before the first one
        btnLeft.setDisable(true);
    }
    
    /**
     * the method that will be called by clicking the button Edit
     * to edit the fields for the currently diplayed person
     * @param event <code>javafx.event.ActionEvent</code>
     */
    @FXML
    private void editPerson(ActionEvent event){
        // open the second window
        Stage childStage = openChildWindow();
        // get the esseiantial informations
        EditIhm editIhm = (EditIhm)childStage.getUserData();
        // and after to give the current person
        editIhm.setPerson(currentPerson);
        // be carefull because the above action sets the value of the person diplayed
        currentPerson = refCtrl.getPerson(indexOfPerson);
        // show() returns at once, so this runs while the edit window is still open; the labels
        // stay current through their bindings.
        displayCurrentPerson(); 
    }
    
    /**
     * the method that will be called by clicking the button left
     * to display the previous Person
     * @param event <code>javafx.event.ActionEvent</code>
     */
    @FXML
    private void previous(ActionEvent event){
        // There is no range check; the index stays at or above 0 only because changeButtonState
        // disables btnLeft at the first person.
        indexOfPerson--;
        currentPerson = refCtrl.getPerson(indexOfPerson);
        displayCurrentPerson();
        // and check if the button must be disable
        changeButtonState();
    }
    
    /**
     * the method that will be called by clicking the button right
     * to display the next Person
     * @param event <code>javafx.event.ActionEvent</code>
     */
    @FXML
    private void next(ActionEvent event){
        // The upper bound is kept the same way, by btnRight being disabled at the last person.
        indexOfPerson++;
        currentPerson = refCtrl.getPerson(indexOfPerson);
        displayCurrentPerson(); 
        // and check if the button must be disable
        changeButtonState();
    }
    
    /**
     * a method to mutualize the code for the buttons Previous, Next , Edit (bind)
     */
    private void displayCurrentPerson(){
        // bind() drops any earlier binding on the label, so the previous person's properties no
        // longer drive the display.
        lblLastname.textProperty().bind(currentPerson.lastnameProperty());
        lblFirstname.textProperty().bind(currentPerson.firstnameProperty());
        lblBirthDate.textProperty().bind(currentPerson.birthDateProperty().asString());
        lblAge.textProperty().bind(currentPerson.ageProperty().asString());
    }
    
    /**
     * a method that checks if the buttons <code>btnLeft</code> and <code>btnRight</code>
     * have to be disable or not
     */
    private void changeButtonState(){
        // check the status of the right button
        if(refCtrl.isNextAvailable(indexOfPerson))
            btnRight.setDisable(false);
        else
            btnRight.setDisable(true);
        // check the status of the left button
        if(refCtrl.isPreviousAvailable(indexOfPerson))
            btnLeft.setDisable(false);
        else
            btnLeft.setDisable(true);
    }
    
    /**
     * a method to create and open the child window which is linked to the 
     * parent windows
     * the windows are linked by the user data (esssiantial aspect) 
     * @return <code>javafx.stage.Stage</code>
     */
    private Stage openChildWindow(){
        // create the child stage
        Stage childStage = null;
        try {
            FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource("/ihm/EditIhm.fxml"));
            Parent root = fxmlLoader.load();
            // No controller factory is set on this loader, so this is the EditIhm the fxml itself
            // creates, not this instance.
            EditIhm editIhm = fxmlLoader.getController();
            childStage = new Stage();
            // the second stage is "child" it means that we can 
            // manage / use the first stage ONLY when we close this one
            childStage.initModality(Modality.WINDOW_MODAL);
            // link to the parent
            childStage.initOwner(btnEdit.getScene().getWindow());
            childStage.setTitle("Edit Value");
            // save the user data, it is an esseiantial aspect
            childStage.setUserData(editIhm);
            Scene scene = new Scene(root);
            childStage.setScene(scene);
            childStage.show();
        } catch (IOException ex) {
            Logger.getLogger(Ihm.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Null if the fxml could not be loaded; the error is only logged.
        return childStage;
    }

    /*
        --- GETTER/SETTER ---
    */
    public ICtrlIhm getRefCtrl() {
        return refCtrl;
    }

    public void setRefCtrl(ICtrlIhm refCtrl) {
        this.refCtrl = refCtrl;
    }

   
    
}
