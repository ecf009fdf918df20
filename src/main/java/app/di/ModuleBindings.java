package app.di;

/**
 * Declares no members, and neither does its nested Builder.
 */
public interface ModuleBindings {

 interface Builder {

 }
}
