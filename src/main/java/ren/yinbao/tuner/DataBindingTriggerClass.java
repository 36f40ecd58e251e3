package ren.yinbao.tuner;

/**
 * Empty class that will be used by the data binding annotation processor.
 */
public class DataBindingTriggerClass {

}
