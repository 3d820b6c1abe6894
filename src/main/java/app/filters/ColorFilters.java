package app.filters;

import app.wrapper.WalletRepository;

/** The wallet repository that the DI module makes with no arguments (ServiceDefinition2.createColorFilters); it holds no state. */
public final class ColorFilters implements WalletRepository {
}
