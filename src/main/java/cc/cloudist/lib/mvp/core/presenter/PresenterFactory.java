package cc.cloudist.lib.mvp.core.presenter;

/**
 * Creates the presenter named by a view class's @PresenterBinding. A view class without the
 * annotation gets a factory that creates nothing (null).
 */
public class PresenterFactory<P extends Presenter> {
    private final Class<P> presenterClass;

    private PresenterFactory(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Presenter> PresenterFactory<P> forViewClass(Class<?> viewClass) {
        PresenterBinding binding = viewClass.getAnnotation(PresenterBinding.class);
        return new PresenterFactory<>(binding == null ? null : (Class<P>) binding.value());
    }

    public P createPresenter() {
        if (presenterClass == null) {
            return null;
        }
        try {
            return presenterClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
