package ihm;

import beans.Person;

import javafx.fxml.FXML;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;

/**
 * the controller of the child window "Edit Value"
 * its fields are bound both ways to the person edited, so that the change
 * reaches the person itself and the main window shows it
 *
 */
public class EditIhm {

    /**
     * the JavaFX elements, injected from the fxml file by their fx:id
     */
    @FXML
    private TextField txtLastname;
    @FXML
    private TextField txtFirstname;
    @FXML
    private DatePicker dpBirthDate;
    @FXML
    private Label lblAge;

    /**
     * a method to give the person to edit, it binds the fields to its properties
     * @param person <code>beans.Person</code>
     */
    public void setPerson(Person person) {
        txtLastname.textProperty().bindBidirectional(person.lastnameProperty());
        txtFirstname.textProperty().bindBidirectional(person.firstnameProperty());
        dpBirthDate.valueProperty().bindBidirectional(person.birthDateProperty());
        lblAge.textProperty().bind(person.ageProperty().asString());
    }
}
