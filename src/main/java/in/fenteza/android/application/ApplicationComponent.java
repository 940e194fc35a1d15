/*
 * Empty interface that SingletonComponentImpl implements; HiltFentezaApplication.onCreate casts
 * the component to it.
 */
package in.fenteza.android.application;

public interface ApplicationComponent {
}
