package beans;

import java.time.LocalDate;
import java.time.Period;

import javafx.beans.binding.Bindings;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.ReadOnlyIntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 * a JavaFX bean that represents a person
 * its age is worked out from its birth date and follows it
 *
 */
public class Person {

    private final StringProperty lastname;
    private final StringProperty firstname;
    private final ObjectProperty<LocalDate> birthDate;
    private final IntegerProperty age;

    /**
     * constructor
     * @param lastname
     * @param firstname
     * @param birthDate
     */
    public Person(String lastname, String firstname, LocalDate birthDate) {
        this.lastname = new SimpleStringProperty(lastname);
        this.firstname = new SimpleStringProperty(firstname);
        this.birthDate = new SimpleObjectProperty<>(birthDate);
        this.age = new SimpleIntegerProperty();
        // the age is the number of whole years from the birth date to today
        age.bind(Bindings.createIntegerBinding(
                () -> Period.between(this.birthDate.get(), LocalDate.now()).getYears(),
                this.birthDate));
    }

    /*
        --- PROPERTIES ---
    */
    public StringProperty lastnameProperty() {
        return lastname;
    }

    public StringProperty firstnameProperty() {
        return firstname;
    }

    public ObjectProperty<LocalDate> birthDateProperty() {
        return birthDate;
    }

    public ReadOnlyIntegerProperty ageProperty() {
        return age;
    }
}
