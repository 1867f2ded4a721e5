/*
 * the program is started through Application.main, its windows are found by title and driven by
 * firing buttons and setting fields, and the labels shown are compared with the persons of a new
 * Wrk. Every access to a scene or control goes through fx, which runs a Callable on the JavaFX
 * thread and waits for its result, and window polls until the view has opened the stage asked for.
 * closeWindows hides every window after each test.
 */
package app;

import beans.Person;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import wrk.Wrk;

/**
 * the program started as a user starts it, its windows used through their buttons and fields
 *
 */
public class ApplicationTest {

    @BeforeClass
    public static void keepToolkit() {
        // each test closes its windows, the JavaFX toolkit must stay for the next one
        Platform.setImplicitExit(false);
    }

    @After
    public void closeWindows() throws Exception {
        fx(() -> {
            // hiding a window removes it from the live list of getWindows, so a copy is walked
            // instead of the list that changes during forEach.
            new ArrayList<>(Window.getWindows()).forEach(Window::hide);
            // a Callable must return a value, so null stands for nothing.
            return null;
        });
    }

    @Test
    public void browsesEveryPersonBetweenTheEnds() throws Exception {
        Application.main(new String[0]);
        Scene scene = window("Simple MVC2");
        List<Person> persons = new Wrk().getPersons();
        // with the three persons a new Wrk starts with, last is 2.
        int last = persons.size() - 1;
        assertEquals(shown(persons.get(0)), fx(() -> shown(scene)));
        // at index 0 there is no previous person, so the left button is disabled.
        assertTrue(fx(() -> button(scene, "#btnLeft").isDisabled()));
        // each right click moves one index, so with three persons it fires twice and checks
        // indexes 1 and 2.
        for (int index = 1; index <= last; index++) {
            fire(scene, "#btnRight");
            assertEquals(shown(persons.get(index)), fx(() -> shown(scene)));
        }
        assertTrue(fx(() -> button(scene, "#btnRight").isDisabled()));
        // walking back checks indexes 1 then 0.
        for (int index = last - 1; index >= 0; index--) {
            fire(scene, "#btnLeft");
            assertEquals(shown(persons.get(index)), fx(() -> shown(scene)));
        }
        assertTrue(fx(() -> button(scene, "#btnLeft").isDisabled()));
        assertFalse(fx(() -> button(scene, "#btnRight").isDisabled()));
    }

    @Test
    public void editChangesThePersonShownAndKeepsIt() throws Exception {
        Application.main(new String[0]);
        Scene scene = window("Simple MVC2");
        fire(scene, "#btnEdit");
        Scene edit = window("Edit Value");
        // the fields are set on the JavaFX thread, the two-way bindings carry them to the person.
        fx(() -> {
            ((TextField) edit.lookup("#txtLastname")).setText("Durand");
            ((DatePicker) edit.lookup("#dpBirthDate")).setValue(LocalDate.now().minusYears(20));
            return null;
        });
        assertEquals("Durand", fx(() -> label(scene, "#lblLastname")));
        // a birth date exactly 20 years back gives 20 whole years.
        assertEquals("20", fx(() -> label(scene, "#lblAge")));
        // after moving away and back, the name still reads Durand, so the edit is kept across
        // navigation.
        fire(scene, "#btnRight");
        fire(scene, "#btnLeft");
        assertEquals("Durand", fx(() -> label(scene, "#lblLastname")));
    }

    /**
     * built in the same order as shown(Scene), so a whole person is compared in one assertEquals.
     */
    private static String shown(Person person) {
        return person.lastnameProperty().get() + " " + person.firstnameProperty().get() + " "
                + person.birthDateProperty().get() + " " + person.ageProperty().get();
    }

    private static String shown(Scene scene) {
        return label(scene, "#lblLastname") + " " + label(scene, "#lblFirstname") + " "
                + label(scene, "#lblBirthDate") + " " + label(scene, "#lblAge");
    }

    private static String label(Scene scene, String id) {
        return ((Label) scene.lookup(id)).getText();
    }

    private static Button button(Scene scene, String id) {
        return (Button) scene.lookup(id);
    }

    /**
     * fx waits, so the button's handlers have finished before the next check.
     */
    private static void fire(Scene scene, String id) throws Exception {
        fx(() -> {
            button(scene, id).fire();
            return null;
        });
    }

    /**
     * waits for the shown window of that title, the view opens it later on the JavaFX thread
     */
    private static Scene window(String title) throws Exception {
        // 200 tries of 50 ms give about ten seconds.
        for (int tries = 0; tries < 200; tries++) {
            try {
                Scene scene = fx(() -> Window.getWindows().stream()
                        .filter(w -> w instanceof Stage stage && title.equals(stage.getTitle()))
                        .map(Window::getScene).findFirst().orElse(null));
                if (scene != null)
                    return scene;
            } catch (IllegalStateException toolkitNotStartedYet) {
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window " + title);
    }

    private static <T> T fx(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        // fx must not be called from the JavaFX thread itself, or get blocks the thread that
        // should run the task until the timeout.
        Platform.runLater(task);
        return task.get(10, TimeUnit.SECONDS);
    }
}
