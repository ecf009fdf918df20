/*
 * Empty module class; the factories here store it but their get() methods never read it.
 */
package app.di.providers;

public final class AppModule {}
